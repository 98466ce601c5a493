/*
 * Shows one song list in a row, with counts for views, stars and likes, a favourite mark, a new or
 * updated badge and a preview of the songs. bindTitular draws all of this from the ObjLista and
 * keeps that object for later clicks. Tapping the image toggles the preview, loading the songs
 * through ModContenido when the list has none cached yet. Tapping the row opens the list type
 * dialog for an object of type CREAR. For any other list it loads the songs, stores the list in
 * the session and opens DetalleLista.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.DetalleLista;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDElegirTipoLista;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.objeto.ObjLista;

public class HLista extends HItem{
    private TextView lblPrevioContenido, lblContenido, lblEstrellas, lblMegusta, lblVisto;
    private ImageView imaImagen, imaModificado, imaFavorito, imaEstrellas, imaMegusta, imaVisto;
    private ObjLista oObjeto;
    private static final String TAG="HLista";


    public HLista(LayoutInflater inflater, ViewGroup contendor) {
        super(inflater, contendor, R.layout.i_lista);
        addComponentes();
        itemView.setOnClickListener(HLista.this);
        imaImagen.setOnClickListener(HLista.this);
    }

    private void addComponentes(){
        try{
            lblNombre         =itemView.findViewById(R.id.lblNombre);
            lblDescripcion    =itemView.findViewById(R.id.lblDescripcion);
            lblContenido      =itemView.findViewById(R.id.lblContenido);
            lblPrevioContenido=itemView.findViewById(R.id.lblPrevioContenido);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraD);
            lblEstrellas      =itemView.findViewById(R.id.lblEstrellas);
            lblMegusta             =itemView.findViewById(R.id.lblMegusta);
            lblVisto           =itemView.findViewById(R.id.lblVisto);

            imaImagen         =itemView.findViewById(R.id.imaObjeto);
            imaFavorito       =itemView.findViewById(R.id.imaFavorito);
            imaModificado     =itemView.findViewById(R.id.imaModificado);
            imaEstrellas      =itemView.findViewById(R.id.imaEstrella);
            imaMegusta             =itemView.findViewById(R.id.imaMegusta);
            imaVisto           =itemView.findViewById(R.id.imaVisto);
        }catch(Exception e){
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if(v==imaImagen){
            // For a CREAR object the image tap does nothing. For any other list, whether the
            // preview is currently visible decides if this tap closes it or opens it.
            switch (oObjeto.geteTipoObjeto()){
                case CREAR:
                    break;
                default:
                    // Closing restores the list's own image and clears the text, so the next open
                    // rebuilds the text from the cached songs.
                    if (lblPrevioContenido.getVisibility()==View.VISIBLE){
                        imaImagen.setImageResource(oObjeto.getiResImagen());
                        lblPrevioContenido.setVisibility(View.GONE);
                        lblPrevioContenido.setText("");
                    }else{
                        imaImagen.setImageResource(R.drawable.lista);
                        // Songs are queried only while the cached list is empty. The stored ids
                        // are separated by '#', and the replace turns them into a comma list, so
                        // '3#7#12' becomes '3,7,12' for the query.
                        if (oObjeto.getLstCanciones().size()==0){
                            oObjeto.setLstCanciones(ModContenido.getInstance().mConsultarPorLista(oObjeto.getsContenido().replace("#", ",")));
                        }
                        String sContenido="";
                        for (int i=0;i<oObjeto.getLstCanciones().size();i++){
                            // Each name is followed by a newline, so songs A and B give A, a
                            // newline, B and a final newline.
                            sContenido+=oObjeto.getLstCanciones().get(i).getsNombre()+"\n";
                        }
                        lblPrevioContenido.setText(sContenido);
                        lblPrevioContenido.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }else{
            if(v==itemView) {
                switch (oObjeto.geteTipoObjeto()) {
                    case CREAR:
                        oSesion.setoLista(oObjeto);
                        new FDElegirTipoLista().show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsCrearLista());
                        break;
                    default:
                        // Unlike the preview, opening the list always queries the songs again and
                        // replaces any cached list. Only then is the list stored in the session
                        // and the activity switched.
                        oObjeto.setLstCanciones(ModContenido.getInstance().mConsultarPorLista(oObjeto.getsContenido().replace("#", ",")));
                        oSesion.setoLista(oObjeto);
                        mIrActivity(DetalleLista.class);
                        mMuestraPublicidad();
                        break;
                }
            }
        }
    }

    public void bindTitular(final ObjLista oObjeto){
        try {
            this.oObjeto=oObjeto;
            lblNombre.setText(oObjeto.getsNombre());
            lblDescripcion.setText(oObjeto.getsDescripcion());

            // Every '?' in the language string is replaced by the number of stored ids; with 5
            // ids, each '?' reads '5'.
            lblContenido.setText(oLenguaje.getsContenidoLista().replace("?",this.oObjeto.getLstIdContenido().size()+""));
            // The preview is reset on each bind because the row may be recycled from another list
            // that was showing its preview.
            lblPrevioContenido.setText("");
            lblPrevioContenido.setVisibility(View.GONE);

            lblVisto.setText(oObjeto.getoOpinion().getiVisto()+"");
            lblEstrellas.setText(oObjeto.getoOpinion().getiEstrellas()+"");
            lblMegusta.setText(oObjeto.getoOpinion().getiMeGusta()+"");

            imaFavorito.setVisibility(oObjeto.isFavorito()?View.VISIBLE:View.GONE);
            // Each counter and its icon are shown only for values above zero, so a list with 0
            // stars hides both star views.
            lblEstrellas.setVisibility(oObjeto.getoOpinion().getiEstrellas()>0?View.VISIBLE:View.GONE);
			imaEstrellas.setVisibility(oObjeto.getoOpinion().getiEstrellas()>0?View.VISIBLE:View.GONE);

            lblMegusta.setVisibility(oObjeto.getoOpinion().getiMeGusta()>0?View.VISIBLE:View.GONE);
            imaMegusta.setVisibility(oObjeto.getoOpinion().getiMeGusta()>0?View.VISIBLE:View.GONE);

            lblVisto.setVisibility(oObjeto.getoOpinion().getiVisto()>0?View.VISIBLE:View.GONE);
            imaVisto.setVisibility(oObjeto.getoOpinion().getiVisto()>0?View.VISIBLE:View.GONE);

			// A value of 0 clears the badge image, and the visibility line below then hides it.
			// Values 1 and 2 choose the new or updated badge, which that line shows for any value
			// above zero.
			switch (oObjeto.getiModificado()){
                case 0:
                    imaModificado.setImageBitmap(null);
                break;
                case 1:
                    imaModificado.setImageResource(R.drawable.nuevo);
                break;
                case 2:
                    imaModificado.setImageResource(R.drawable.actualizado);
                break;
            }
            imaModificado.setVisibility(oObjeto.getiModificado()>0?View.VISIBLE:View.GONE);

            // A CREAR object gets a fixed image and no song count. Other lists use their own image
            // and show the count.
            switch (this.oObjeto.geteTipoObjeto()){
                case CREAR:
                    imaImagen.setImageResource(R.drawable.crear);
                    lblContenido.setVisibility(View.GONE);
                    break;
                default:
                    imaImagen.setImageResource(this.oObjeto.getiResImagen());
                    lblContenido.setVisibility(View.VISIBLE);
                    break;
            }
        }catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }
}
