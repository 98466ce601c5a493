/*
 * Shows one group notification in a list row, with a body that can be expanded or collapsed and
 * buttons to accept, reject or delete it. The state is an int: 0 and 1 get the closed and read
 * icons, while 2 and 3 get the accepted and rejected icons with the accept and reject buttons
 * hidden. Each click re-reads the notification from the session list by adapter position and
 * stamps it with the current date. It then changes the state or removes the item, and starts
 * HiloNotificacion with the SQL the object builds for that change. The task checks connectivity in
 * the background, then refreshes the activity and shows a message on the main thread.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjGrupoNotificacion;
import top.selvizo.corocatolico.objeto.ObjGrupoUsuario;

public class HGrupoNotificacion extends HItem {
    private TextView lblAceptar, lblRechazar, lblBorrar, lblFecha;
    private ImageView imaImagen;
    private ObjGrupoNotificacion oObjeto;
    /**
     * Field initializers run after the super constructor, so itemView is already inflated when
     * this lookup runs.
     */
    private LinearLayout llContenido=itemView.findViewById(R.id.llContenido);
    private static final String TAG ="HGrupoNotificacion";

    public HGrupoNotificacion(LayoutInflater inflater, ViewGroup contendor) {
        super(inflater, contendor, R.layout.i_grupo_notificacion);
        itemView.setOnClickListener(HGrupoNotificacion.this);
        lblNombre   = itemView.findViewById(R.id.lblNombre);
        lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        lblFecha    = itemView.findViewById(R.id.lblFecha);
        lblAceptar  = itemView.findViewById(R.id.lblAceptar);
        lblRechazar = itemView.findViewById(R.id.lblRechazar);
        lblBorrar   = itemView.findViewById(R.id.lblBorrar);
        imaImagen   = itemView.findViewById(R.id.imaObjeto);
        lblAceptar.setOnClickListener(HGrupoNotificacion.this);
        lblRechazar.setOnClickListener(HGrupoNotificacion.this);
        lblBorrar.setOnClickListener(HGrupoNotificacion.this);
    }

    @Override
    public void onClick(View v) {
        // The object comes from the session list, not from bindTitular. Its date is overwritten on
        // every click, including plain taps that only expand or collapse the body.
        oObjeto=oSesion.getLstGrupoNotificaciones().get(getAdapterPosition());
        oObjeto.setsFecha(oSesion.getoConfiguracion().mFecha());
        if(v==itemView){
            if(llContenido.getVisibility()== View.GONE)
                llContenido.setVisibility(View.VISIBLE);
            else
                llContenido.setVisibility(View.GONE);

            // Una notificación cerrada pasa a leída
            if(oObjeto.getsEstado()==0){
                imaImagen.setImageResource(R.drawable.notificacion_leido);
                // Only the first tap on a state-0 row moves it to state 1 and starts a task. Later
                // taps just toggle the body.
                oObjeto.setsEstado(1);
                new HiloNotificacion(oObjeto.mSQL_Update(), oObjeto.getsEstado()).execute();
            }
        }else {
            if (v == lblAceptar) {
                new ObjGrupoUsuario();
                // Accept and reject change only the state here. The new icon and the hidden
                // buttons appear only when the row is bound again.
                oObjeto.setsEstado(2);
                new HiloNotificacion(oObjeto.mSQL_Update(), oObjeto.getsEstado()).execute();
            } else {
                if (v == lblRechazar) {
                    oObjeto.setsEstado(3);
                    new HiloNotificacion(oObjeto.mSQL_Update(), oObjeto.getsEstado()).execute();
                } else {
                    if (v == lblBorrar) {
                        // The item is removed from the session list before the delete runs, and
                        // the screen is refreshed at once, so the rows match the list even offline.
                        oSesion.getLstGrupoNotificaciones().remove(getAdapterPosition());
                        oSesion.getoActivity().mRefrescar();
                        // oObjeto was taken from the list before the removal, so the delete SQL is
                        // built from the removed item.
                        new HiloNotificacion(oObjeto.mSQL_Delete(), oObjeto.getsEstado()).execute();
                    }
                }
            }
        }
    }

    public void bindTitular(final ObjGrupoNotificacion oObjeto){
        try {
            lblNombre.setText(oObjeto.getsTitulo());
            lblDescripcion.setText(oObjeto.getsDescripcion());
            lblFecha.setText(oObjeto.getsFecha());
            // On every bind the body is collapsed and both buttons are shown, because the row may
            // be recycled from one that was expanded or had its buttons hidden. States 2 and 3
            // then hide the buttons again.
            llContenido.setVisibility(View.GONE);
            mMostrat(View.VISIBLE);

            switch (oObjeto.getsEstado()){
                case 0:
                    imaImagen.setImageResource(R.drawable.notificacion_cerrado);
                    break;
                case 1:
                    //Ya fue leido
                    imaImagen.setImageResource(R.drawable.notificacion_leido);
                    break;
                case 2:
                    imaImagen.setImageResource(R.drawable.notificacion_aceptada);
                    // INVISIBLE keeps the buttons' space in the layout instead of removing it.
                    mMostrat(View.INVISIBLE);
                    break;
                case 3:
                    imaImagen.setImageResource(R.drawable.notificacion_rechazada);
                    mMostrat(View.INVISIBLE);
                    break;
            }
        }catch (Exception e){
            mMensaje(TAG,e.getMessage());
        }
    }

    /**
     * Sets the accept and reject buttons together; the delete button is left as it is.
     */
    private void mMostrat(int iVer){
        lblAceptar.setVisibility(iVer);
        lblRechazar.setVisibility(iVer);
    }

    private class HiloNotificacion extends AsyncTask<String, String, Boolean> {
        private String sql;
        private int iEstado;

        public HiloNotificacion(String sql, int iEstado) {
            this.sql                =sql;
            this.iEstado            =iEstado;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean bResultado=false;
            try{
                // The result is only the connectivity check. An exception from that check counts
                // as offline.
                bResultado = nAplicacion.isOnline();
            }catch (Exception e){
            }
            return bResultado;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                try{
                    // State 1 comes from simply opening a notification, so it gets no refresh and
                    // no message. Every other change refreshes the activity and reports the sync.
                    if (iEstado != 1) {
                        oSesion.getoActivity().mRefrescar();
                        mMensaje(TAG, oLenguaje.getsSincronizado());
                    }
                }catch (Exception e){
                    mMensaje(TAG,e.getMessage());
                }
            } else {
                mMensaje(TAG, oLenguaje.getsConexionVerificar());
            }
        }
    }
}
