/*
 * Shows the stored log entries as a vertical list and opens one in a detail dialog when it is
 * tapped. ContentAdapter copies the list, the item layout id and the count from ObjConfiguracion
 * in mActualizar. Each ViewHolder finds its views through ids that the configuration supplies and
 * fills them in mAgregar. getItemCount returns the count cached at the last mActualizar, so the
 * fragment's mActualizar must run after the log changes; onResume only re-binds the existing
 * snapshot.
 */
package top.selvizo.corocatolico.libreria.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FLLog extends Fragment {
    // Atributos
    private ContentAdapter adapter;
    private RecyclerView rvLista;
    private ObjConfiguracion oConfiguracion = ObjConfiguracion.getInstance(getContext());

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static final String TAG = "LOG.ViewHolder";
        private ObjLog oObjeto;
        private TextView lblNombre, lblDescripcion, lblComentario;
        private ImageView imaImagen;
        private ObjConfiguracion oConfiguracion;
        private ScrollView svContenido;
        private WebView wvContenido;

        // constructor de holder
        public ViewHolder(LayoutInflater inflater, ViewGroup parent, int idLayout) {
            // The row is inflated with attachToRoot false because RecyclerView attaches the row
            // itself.
            super(inflater.inflate(idLayout, parent, false));
            oConfiguracion = ObjConfiguracion.getInstance(itemView.getContext());
            addComponentes();
            itemView.setOnClickListener(this);
        }

        // Metodos
        private void addComponentes() {
            try {
                // View ids come from the configuration rather than R, so they must exist in
                // whatever layout getIdLayoutItem names.
                imaImagen =  itemView.findViewById(oConfiguracion.getIdImaObjeto());
                lblNombre =  itemView.findViewById(oConfiguracion.getIdLblNombre());
                lblDescripcion = itemView.findViewById(oConfiguracion.getIdLblDescripcion());
                lblComentario =  itemView.findViewById(oConfiguracion.getIdLblComentario());
                svContenido = itemView.findViewById(oConfiguracion.getIdSvContenido());
                wvContenido = itemView.findViewById(oConfiguracion.getIdWvContenido());
            } catch (Exception e) {
                oConfiguracion.mAgregarLog(TAG, e.getMessage());
            }
        }

        /**
         * Runs on every bind, so a recycled row overwrites all its fields and the stored oObjeto
         * that onClick opens.
         */
        public void mAgregar(ObjLog oObjeto) {
            // guardar objeto
            this.oObjeto=oObjeto;

            // agregar datos al layout
            imaImagen.setImageResource(oConfiguracion.getImaLog());
            lblNombre.setText(oObjeto.getsNombre());
            lblDescripcion.setText(oObjeto.getsDescripcion());
            lblComentario.setText(oObjeto.getsComentario());
            // Content that is blank after trimming hides the scroll container instead of loading
            // an empty page; for example, "  " trims to "" and sets it GONE. Null content throws
            // here, and onBindViewHolder catches it.
            if (!oObjeto.getsContenido().trim().equals("")) {
                wvContenido.loadDataWithBaseURL(null, oObjeto.getsContenido(), "text/html", "utf-8", null);
                svContenido.setVisibility(View.VISIBLE);
            } else {
                svContenido.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            FDLog fdLog = new FDLog();
            fdLog.setoLog(oObjeto);
            // The detail dialog receives the bound log object itself and is tagged with the
            // configuration's log label.
            fdLog.show(getActivity().getSupportFragmentManager(), oConfiguracion.getsLog());
        }
    }

    public class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final String TAG = "ContentAdapter";
        // atributos
        private ArrayList<ObjLog> lstObjetos;
        private ObjConfiguracion oConfiguracion;
        private int iSize, idLayout;

        // constructor del adaptador
        public ContentAdapter(ObjConfiguracion oConfiguracion) {
            this.oConfiguracion = oConfiguracion;
            mActualizar();
        }

        // Metodos
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the single layout id captured in mActualizar, and viewType is not
            // consulted.
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent, idLayout);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //-- Cargar los datos del item --//
            try {
                //Obtener el log y agregarlo al holder
                holder.mAgregar(lstObjetos.get(position));
            } catch (Exception e) {
                // A bind failure is added to the configuration's log and leaves the row possibly
                // only partly filled.
                oConfiguracion.mAgregarLog(TAG, e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            // Returns the cached size rather than lstObjetos.size(), so the count changes only
            // when mActualizar runs.
            return iSize;
        }

        public void mActualizar() {
            try {
                lstObjetos = oConfiguracion.getLstLog();
                idLayout = oConfiguracion.getIdLayoutItem();
                // A null list from the configuration becomes an empty one, which gives a count of
                // 0.
                if (lstObjetos==null) lstObjetos=new ArrayList<>();
                iSize = lstObjetos.size();
            } catch (Exception e) {
                oConfiguracion.mAgregarLog(TAG, e.getMessage());
            }
        }
    }


    /**
     * Casts the inflated root of getIdLayoutLista to RecyclerView, so that layout's root must be a
     * RecyclerView. A new adapter is built on each call and reads the log as it stands at that
     * moment.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        /*---- Inflate nuestro layout ----*/
        rvLista = (RecyclerView) inflater.inflate(oConfiguracion.getIdLayoutLista(), container, false);
        adapter = new ContentAdapter(oConfiguracion);

        /*---- Configurar el RecyclerView ----*/
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));

        /*----- Devolver nuestro layout ----*/
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adapter!=null) {
            // Only re-binds with the existing snapshot and count; new entries appear after
            // mActualizar.
            adapter.notifyDataSetChanged();

        }
    }

    // Metodos
    public void mActualizar() {
        // Reloads the adapter's list and count from the configuration before notifying it. Does
        // nothing until onCreateView has created an adapter.
        if (adapter!=null) {
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
        }
    }
}
