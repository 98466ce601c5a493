/*
 * Shows one group in a list row and lets the user ask to join it. bindTitular names the group.
 * When the group matches the configured user group, it uses a separate image and hides the join
 * label, so the user's own group offers no join action. Tapping the join label looks the group up
 * in the session's group list by adapter position and starts HiloEntrar. That task shows a
 * spinner, checks connectivity and fills in a join notification in the background, then reports
 * the outcome in a message.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjGrupo;
import top.selvizo.corocatolico.objeto.ObjGrupoNotificacion;

public class HGrupo extends HItem{
    private static final String TAG="HGrupo";
    private TextView lblDescargar;
    private ImageView imaImagen;
    private ProgressBar progressBar;
    private ObjGrupo objeto;

    public HGrupo(LayoutInflater inflater, ViewGroup contendor) {
        super(inflater, contendor, R.layout.i_grupo);
        itemView.setOnClickListener(HGrupo.this);
        progressBar         =itemView.findViewById(R.id.progressBar);
        lblNombre           =itemView.findViewById(R.id.lblNombre);
        lblDescripcion      =itemView.findViewById(R.id.lblDescripcion);
        lblDescargar        =itemView.findViewById(R.id.lblDescargar);
        imaImagen           =itemView.findViewById(R.id.imaObjeto);
        lblDescargar.setOnClickListener(HGrupo.this);
    }

    @Override
    public void onClick(View v) {
        if(v==lblDescargar) {
            // The group is read from the session list, not from the object given to bindTitular,
            // so that list must still match the adapter's positions.
            objeto = oSesion.getLstGrupos().get(getAdapterPosition());
            new HiloEntrar(objeto).execute();
        }
    }

    public void bindTitular(final ObjGrupo oObjeto){
        try {
            lblNombre.setText(oObjeto.getsNombre());

            if(oConfiguracion.getiUsuIdGrupo()==oObjeto.getiId()) {
                imaImagen.setImageResource(R.drawable.propio);
                lblDescargar.setVisibility(View.GONE);
            }else {
                imaImagen.setImageResource(R.drawable.ficha);
                lblDescargar.setVisibility(View.VISIBLE);
            }

            lblDescripcion.setText(oObjeto.getsDescripcion());
        }catch (Exception e){
            oSesion.getoActivity().mMensaje(TAG,e.getMessage());
        }
    }

    public class HiloEntrar extends AsyncTask<String, String, Boolean> {
        private ObjGrupo oGrupo;

        public HiloEntrar(ObjGrupo oGrupo) {
            this.oGrupo = oGrupo;
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // The join label is hidden while the task runs, so it cannot be tapped again. On
            // failure onPostExecute shows it again; on success it stays hidden until the row is
            // bound again.
            lblDescargar.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean bResultado=false;
            try{
                if(nAplicacion.isOnline()){
                    ObjGrupoNotificacion notificacion    =new ObjGrupoNotificacion();
                    notificacion.setiIdGrupo(oGrupo.getiId());
                    // State 0 is the state that HGrupoNotificacion draws with the closed icon and
                    // changes to read on the first tap.
                    notificacion.setsEstado(0);
                    notificacion.setsUsuario(oSesion.getoUsuario().getsCorreo());
                    notificacion.setsFecha(oSesion.getoConfiguracion().mFecha());
                    // The result is true only when the device is online and every step above ran
                    // without throwing. Any exception is swallowed and leaves the result false.
                    bResultado=true;
                }
            }catch (Exception e){
            }
            return bResultado;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            progressBar.setVisibility(View.GONE);
            if(result){
                oSesion.getoActivity().mMensaje(TAG,oLenguaje.getsSolicitudEnviada());
            }else{
                lblDescargar.setVisibility(View.VISIBLE);
                oSesion.getoActivity().mMensaje(TAG,oLenguaje.getsConexionVerificar());
            }
        }
    }
}
