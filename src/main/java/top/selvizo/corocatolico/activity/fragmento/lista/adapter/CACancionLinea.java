/*
 * Turns the session's current song into one RecyclerView row per line, with chords in the notation
 * and key chosen in the song's opinion. mConfigurar runs from the constructor and from
 * mActualizar. It builds a new ObjContenido from the session content and looks up its chords
 * through ModAcorde. It then rewrites each line's chord string with mCambiarNota and, when the key
 * differs, transposes it with mCambiarTono, before filling lstObjetos. The session content's chord
 * list is replaced on the way. HCancionLinea shows each ObjLineaContenido, and getItemCount
 * returns the size cached at the last run.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HCancionLinea;
import top.selvizo.corocatolico.modelo.ModAcorde;
import top.selvizo.corocatolico.modelo.ModEquivalencia;
import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.EAcorde;

public class CACancionLinea extends RecyclerView.Adapter<HCancionLinea> {
    /* <Variables> */
    private static final String TAG= "CACancionLinea";
    /**
     * Rows shown, replaced by a new list on every mConfigurar run. setLstObjetos swaps the list
     * but leaves iSize as it was, so the item count follows only mConfigurar.
     */
    private ArrayList<ObjLineaContenido> lstObjetos;
    private int iSize;
    private int indice= 0;
    private ObjSesion oSesion= ObjSesion.getInstance();
    /* </Variables> */

    /* <Receptores> */
    public void setLstObjetos(ArrayList<ObjLineaContenido> lstObjetos) { this.lstObjetos = lstObjetos; }
    public void setIndice(int iIndice) { this.indice = iIndice; }
    /* </Receptores> */

    /* <Proveedores> */
    public ArrayList<ObjLineaContenido> getLstObjetos() { return lstObjetos; }
    public int getIndice() { return this.indice; }
    /* </Proveedores> */

    /* <Constructor> */
    public CACancionLinea(){
        mConfigurar();
    }
    /* </Constructor> */

    /* <Metodos> */
    private void mConfigurar(){
        // Any exception below is logged and ends the run. lstObjetos keeps whatever was added
        // before the failure, which is empty if it comes before the addAll, and iSize keeps the
        // value of the previous run.
        try{
            lstObjetos= new ArrayList<ObjLineaContenido>();
            ObjContenido oContenidoAux = new ObjContenido(oSesion.getoContenido().getiId(),
                    oSesion.getoContenido().getiIdPro(),
                    oSesion.getoContenido().getsNombre(),
                    oSesion.getoContenido().getsDescripcion(),
                    oSesion.getoContenido().geteTipoObjeto());
            oContenidoAux.setoEquivalencia(oSesion.getoContenido().getoEquivalencia());
            oContenidoAux.setsDescripcion(oSesion.getoContenido().getsDescripcion());
            oContenidoAux.setoOpinion(oSesion.getoContenido().getoOpinion());
            // Looks up the chords named in the song and stores them on the session content. The
            // same list goes on the aux content so mCambiarNota and mCambiarTono can map each name
            // between notations.
            oSesion.getoContenido().setLstAcordes(ModAcorde.getInstance().mBuscar(oContenidoAux.getLstNomAcordes()));
            oContenidoAux.setLstAcordes(oSesion.getoContenido().getLstAcordes());

            // getiAcorde is read as an EAcorde ordinal, so a value outside the enum throws and is
            // caught below. Any value other than LATINO or INGLES matches no case and leaves the
            // chord strings as they are.
            switch(EAcorde.values()[oContenidoAux.getoOpinion().getiAcorde()]){
                case LATINO:
                    for(int i= 0; i< oContenidoAux.getLstContenido().size(); i++){
                        oContenidoAux.getLstContenido().get(i).setsAcorde(mCambiarNota(oContenidoAux, i, EAcorde.LATINO));
                    }
                    break;
                case INGLES:
                    for(int i= 0; i< oContenidoAux.getLstContenido().size(); i++){
                        oContenidoAux.getLstContenido().get(i).setsAcorde(mCambiarNota(oContenidoAux, i, EAcorde.INGLES));
                    }
                    break;
            }
            // The key changes after the notation, since mCambiarTono swaps the names of the chosen
            // notation; it runs only when the opinion's key differs from the equivalence id, and
            // the chords of the new key then replace the session's chord list.
            int iTonoActual= oSesion.getoContenido().getoOpinion().getiTono();
            if(oContenidoAux.getoEquivalencia().getiId()!= iTonoActual) {
                mCambiarTono(oContenidoAux, iTonoActual);
                oSesion.getoContenido().setLstAcordes(ModAcorde.getInstance().mBuscar(oContenidoAux.getLstNomAcordes()));
            }

            // With auto scroll at 0 the rows are the converted lines, as many as HiloAutoScroll has
            // put back into the session lines.
            if(oSesion.getoConfiguracion().getiAutoScroll()== 0){
                // subList and addAll put the aux lines' own objects into lstObjetos. Example: 12
                // converted lines and 5 session lines give rows 0 to 4.
                lstObjetos.addAll(oContenidoAux.getLstContenido().subList(0, Math.min(
                        oSesion.getoContenido().getLstContenido().size(), oContenidoAux.getLstContenido().size())));
            } else {
                lstObjetos.addAll(oContenidoAux.getLstContenido());
            }
            // iSize is set only here, so getItemCount reports the count from the last run that got
            // this far.
            iSize= lstObjetos.size();
        }catch(Exception e){
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    /**
     * Returns line i's chord string with whole chord names swapped between the English and Latin
     * names of each ObjAcorde pair. Dashes become spaces and the string is wrapped in '<', so a
     * name matches only when it is bounded by '<' or a space. The four patterns cover a name that
     * is alone, first, in the middle or last. The lookahead leaves the trailing space unconsumed
     * so the next name can use it as its leading space. Example: with pairs C/Do and G/Sol and
     * LATINO, "C-G" becomes "<C G<", then "<Do Sol<".
     */
    private String mCambiarNota(ObjContenido oContenido, int i, EAcorde eAcorde){
        /// Se delimita la línea con '<' para reemplazar solo acordes completos
        String sContenido= "<" + oContenido.getLstContenido().get(i).getsAcorde().replaceAll("-", " ") + "<";
        try{
            ArrayList<ObjAcorde> lstPadre = oContenido.getLstAcordes();
            switch(eAcorde){
                case LATINO:
                    for(int j= 0; j< lstPadre.size(); j++){
                        sContenido= sContenido.replaceAll("<" + lstPadre.get(j).getsNotaIngles() + "<",
                                "<" + lstPadre.get(j).getsNotaLatina() + "<");
                        sContenido= sContenido.replaceAll("<" + lstPadre.get(j).getsNotaIngles() + " ",
                                "<" + lstPadre.get(j).getsNotaLatina()+ " ");
                        sContenido= sContenido.replaceAll(" " + lstPadre.get(j).getsNotaIngles() + "(?= )",
                                " " + lstPadre.get(j).getsNotaLatina());
                        sContenido= sContenido.replaceAll(" " + lstPadre.get(j).getsNotaIngles() + "<",
                                " " + lstPadre.get(j).getsNotaLatina() + "<");
                    }
                    break;
                case INGLES:
                    for(int j= 0; j< lstPadre.size(); j++){
                        sContenido= sContenido.replaceAll("<" + lstPadre.get(j).getsNotaLatina() + "<",
                                "<" + lstPadre.get(j).getsNotaIngles() + "<");
                        sContenido= sContenido.replaceAll("<" + lstPadre.get(j).getsNotaLatina() + " ",
                                "<" + lstPadre.get(j).getsNotaIngles()+ " ");
                        sContenido= sContenido.replaceAll(" " + lstPadre.get(j).getsNotaLatina() + "(?= )",
                                " " + lstPadre.get(j).getsNotaIngles());
                        sContenido= sContenido.replaceAll(" " + lstPadre.get(j).getsNotaLatina() + "<",
                                " " + lstPadre.get(j).getsNotaIngles() + "<");
                    }
                    break;
            }
        } catch(Exception e){
            // On an exception the message goes to the activity, and the string as converted up to
            // that point is still returned.
            oSesion.getoActivity().mMensaje(TAG,"mCambiarNota: " + e.getMessage());
        }
        // Only the '<' markers are removed, so the dashes of the input come back as spaces, as in
        // "Do Sol".
        return sContenido.replaceAll("<", "");
    }

    /**
     * Transposes every line's chords by position, from the content's equivalence to the
     * equivalence with id iTonoActual. Origin chord i becomes destination chord i, so the
     * destination list must be at least as long as the origin list. Two passes are needed because
     * direct replacement could change a chord twice: Do→Re followed by Re→Mi would turn an
     * original Do into Mi. Lookup errors and index errors propagate to mConfigurar, which logs
     * them.
     */
    private void mCambiarTono(ObjContenido oContenido, int iTonoActual) throws Exception{
        ObjEquivalencia oEquivalenciaOrigen= ModEquivalencia.getInstance()
                .mBuscarPorId(oContenido.getoEquivalencia().getiId());
        ObjEquivalencia oEquivalenciaDestino= ModEquivalencia.getInstance().mBuscarPorId(iTonoActual);
        ObjAcorde oAcordeDestino, oAcordeOrigen;
        // Holds the destination name for each origin index, in the notation chosen in the opinion,
        // and is filled by the first pass.
        String[] lstAux= new String[oEquivalenciaOrigen.getLstAcordes().size()];
        /// Primero cambio los acordes del contenido a números consecutivos y guardo en la lista auxiliar los acordes destino
        switch(EAcorde.values()[oContenido.getoOpinion().getiAcorde()]){
            case LATINO:
                for(int i= 0; i< oEquivalenciaOrigen.getLstAcordes().size(); i++){
                    oAcordeOrigen= oEquivalenciaOrigen.getLstAcordes().get(i);
                    oAcordeDestino= oEquivalenciaDestino.getLstAcordes().get(i);
                    // Names are replaced as plain substrings with no token bounds. Each index is
                    // written as "<i>", so digits already in the line (Do6, sus4, x2) are kept.
                    lstAux[i]= oAcordeDestino.getsNotaLatina();
                    for(int j= 0; j< oContenido.getLstContenido().size(); j++){
                        oContenido.getLstContenido().get(j).setsAcorde(oContenido.getLstContenido().get(j)
                                .getsAcorde().replaceAll(oAcordeOrigen.getsNotaLatina(), "<" + i + ">"));
                    }
                }
                break;
            case INGLES:
                for(int i= 0; i< oEquivalenciaOrigen.getLstAcordes().size(); i++){
                    oAcordeOrigen= oEquivalenciaOrigen.getLstAcordes().get(i);
                    oAcordeDestino= oEquivalenciaDestino.getLstAcordes().get(i);
                    lstAux[i]= oAcordeDestino.getsNotaIngles();
                    for(int j= 0; j< oContenido.getLstContenido().size(); j++){
                        oContenido.getLstContenido().get(j).setsAcorde(oContenido.getLstContenido().get(j)
                                .getsAcorde().replaceAll(oAcordeOrigen.getsNotaIngles(), "<" + i + ">"));
                    }
                }
                break;
        }
        /// Ahora cambio los números consecutivos a los equivalentes con el tono seleccionado
        for(int i= 0; i< lstAux.length; i++){
            for(int j= 0; j< oContenido.getLstContenido().size(); j++){
                oContenido.getLstContenido().get(j).setsAcorde(oContenido.getLstContenido().get(j)
                        .getsAcorde().replaceAll("<" + i + ">", lstAux[i]));
            }
        }
        /// Ahora paso los acordes y el contenido de cada línea a la descripcion
        String sDesc= "";
        // Rebuilds the description with the chord line, then the text line, for each entry.
        // Example: entries (A, a) and (B, b) give "A\na\nB\nb", with no newline after the last
        // line.
        for(int i= 0; i< oContenido.getLstContenido().size(); i++){
            sDesc += oContenido.getLstContenido().get(i).getsAcorde() + "\n"
                    + oContenido.getLstContenido().get(i).getsContenido()
                    + ((i== oContenido.getLstContenido().size()- 1)? "" : "\n");
        }
        oContenido.setsDescripcion(sDesc);
    }
    /* </Metodos> */

    @NonNull
    @Override
    public HCancionLinea onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HCancionLinea(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HCancionLinea holder, int position) {
        try{
            // A failure to bind one row is logged, and the holder keeps its previous content.
            holder.bindTitular(lstObjetos.get(position));
        }catch(Exception e){
            oSesion.getLibLog().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() { return iSize; }

    /**
     * Rebuilds rows and count from the current session state. No notify call is made here.
     */
    public void mActualizar(){ mConfigurar(); }
}
