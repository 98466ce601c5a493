/*
 * Supplies chord items to a RecyclerView from the shared session's current content. When that
 * content has no chords yet, it copies the content's equivalence and text into a new ObjContenido.
 * It transposes the copy if the copy's equivalence id differs from the tone in the content's
 * opinion. It then stores the chords found for the copy's chord names back in the session, where
 * later builds reuse them. The adapter keeps its own copy of that list and a cached count.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder.HAcorde;
import top.selvizo.corocatolico.modelo.ModAcorde;
import top.selvizo.corocatolico.modelo.ModEquivalencia;
import top.selvizo.corocatolico.objeto.ObjAcorde;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjEquivalencia;
import top.selvizo.corocatolico.objeto.ObjLineaContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;
import top.selvizo.corocatolico.objeto.enumerado.EAcorde;

public class CAAcorde extends RecyclerView.Adapter<HAcorde> {
    private final static String TAG = "CAAcorde";
    /**
     * Copy of the session's chord list, replaced with a new list on every mConfigurar call.
     */
    private ArrayList<ObjAcorde> lstObjetos;
    private ObjSesion oSesion ;
    /**
     * Count cached at configure time; getItemCount returns this value, not lstObjetos.size().
     */
    private int iSize;

    public CAAcorde() {
        this.oSesion = ObjSesion.getInstance();
        mConfigurar();
    }

    private void mConfigurar() {
        try {
            this.lstObjetos = new ArrayList<>();
            // Chords are looked up only while the session list is empty, and a filled list is
            // reused as it is.
            if(this.oSesion.getoContenido().getLstAcordes().size() == 0) {
                ObjContenido oClon = new ObjContenido();
                oClon.setoEquivalencia(this.oSesion.getoContenido().getoEquivalencia());
                oClon.setsDescripcion(this.oSesion.getoContenido().getsDescripcion());
                // Validación para modificación de acordes.
                int iTono = this.oSesion.getoContenido().getoOpinion().getiTono();
                if (oClon.getoEquivalencia().getiId() != iTono) {
                    mCambiarTono(oClon, iTono);
                }
                this.oSesion.getoContenido().setLstAcordes(ModAcorde.getInstance().mBuscar(oClon.getLstNomAcordes()));
            }
            this.lstObjetos.addAll(oSesion.getoContenido().getLstAcordes());
            iSize = lstObjetos.size();
        } catch (Exception oException) {
            oSesion.getLibLog().mLog(TAG, oException.getMessage());
        }
    }

    /**
     * Transposes each line's chord string in two passes: every base chord name is first replaced
     * by its index, then every index by the target chord at that index, and the text is rebuilt.
     * Example: with base [Do, Re] and target [Re, Mi], "Do Re" becomes "0 1" and then "Re Mi".
     * Replacing names directly would turn Do into Re and then into Mi.
     */
    private void mCambiarTono(ObjContenido oContenido, int iTono) throws Exception {
        ObjLineaContenido oLinea;
        ObjAcorde oAcorde;
        ObjEquivalencia oBase, oNueva;
        String[] ssNotas;
        String sContenido, sSalto;

        oBase = ModEquivalencia.getInstance().mBuscarPorId(oContenido.getoEquivalencia().getiId());
        oNueva = ModEquivalencia.getInstance().mBuscarPorId(iTono);
        // The target list must have at least as many chords as the base, because it is read at the
        // base's indices.
        ssNotas = new String[oBase.getLstAcordes().size()];
        // The opinion's iAcorde is an ordinal into EAcorde and selects whether Latin or English
        // note names are matched.
        switch (EAcorde.values()[oContenido.getoOpinion().getiAcorde()]){
            case LATINO:
                for(int iIndiceAcorde = 0 ; iIndiceAcorde < oBase.getLstAcordes().size() ; iIndiceAcorde++){
                    oAcorde = oBase.getLstAcordes().get(iIndiceAcorde);
                    ssNotas[iIndiceAcorde] = oNueva.getLstAcordes().get(iIndiceAcorde).getsNotaLatina();
                    for(int iIndiceCuerpo = 0 ; iIndiceCuerpo < oContenido.getLstContenido().size() ; iIndiceCuerpo++){
                        // replaceAll treats the note name as a regular expression.
                        oContenido.getLstContenido().get(iIndiceCuerpo).setsAcorde(oContenido.getLstContenido().get(iIndiceCuerpo).getsAcorde().replaceAll(oAcorde.getsNotaLatina(), "" + iIndiceAcorde));
                    }
                }
                break;
            case INGLES:
                for(int iIndiceAcorde = 0 ; iIndiceAcorde < oBase.getLstAcordes().size() ; iIndiceAcorde++){
                    oAcorde = oBase.getLstAcordes().get(iIndiceAcorde);
                    ssNotas[iIndiceAcorde] = oNueva.getLstAcordes().get(iIndiceAcorde).getsNotaIngles();
                    for(int iIndiceCuerpo = 0 ; iIndiceCuerpo < oContenido.getLstContenido().size() ; iIndiceCuerpo++){
                        oContenido.getLstContenido().get(iIndiceCuerpo).setsAcorde(oContenido.getLstContenido().get(iIndiceCuerpo).getsAcorde().replaceAll(oAcorde.getsNotaIngles(), "" + iIndiceAcorde));
                    }
                }
                break;
        }

        for(int iIndiceNota = 0 ; iIndiceNota < ssNotas.length ; iIndiceNota++ ){
            for(int iIndiceCuerpo = 0 ; iIndiceCuerpo < oContenido.getLstContenido().size() ; iIndiceCuerpo++){
                oContenido.getLstContenido().get(iIndiceCuerpo).setsAcorde(oContenido.getLstContenido().get(iIndiceCuerpo).getsAcorde().replaceAll("" + iIndiceNota, ssNotas[iIndiceNota]));
            }
        }

        // The text is rebuilt as chord line, lyric line, chord line, lyric line and so on, joined
        // by newlines with none after the last line.
        sContenido = "";
        for(int iIndice = 0 ; iIndice < oContenido.getLstContenido().size() ; iIndice++){
            oLinea = oContenido.getLstContenido().get(iIndice);
            sSalto = "\n";
            if(iIndice == (oContenido.getLstContenido().size() - 1)){
                sSalto = "";
            }
            sContenido += (oLinea.getsAcorde() + "\n" + oLinea.getsContenido() + sSalto);
        }

        oContenido.setsDescripcion(sContenido);
    }

    @Override
    public HAcorde onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HAcorde(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HAcorde holder, int position) {
        try {
            // Errors while binding are logged instead of thrown.
            holder.bindTitular(this.lstObjetos.get(position));
        } catch (Exception oException) {
            oSesion.getLibLog().mLog(TAG, oException.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    public void mActualizar(){
        // Reconfigures and recounts but does not notify the view, so callers must call
        // notifyDataSetChanged themselves.
        mConfigurar();
    }

}
