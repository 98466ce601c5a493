/*
 * Shows one content item held in the ObjSesion singleton: its name, category name, description,
 * and the category image over a background built from the category colour. onCreate captures the
 * item. onCreateView inflates the layout, then addComponentes finds the views and applies the
 * session's font sizes, and mContenido fills them. Any exception raised while building the view is
 * reported through the session activity's mMensaje.
 */
package top.selvizo.corocatolico.activity.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjContenido;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class FOracion extends Fragment {
    private static final String TAG = "FOracion";
    private LinearLayout llOracion;
    private ObjSesion oSesion;
    private ObjContenido oObjeto;
    private TextView txtTitulo;
    private TextView txtCategoria;
    private TextView txtContenido;
    private ImageView imaPortada;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.oSesion = ObjSesion.getInstance();
        // The reference is read once here; if the session later points at other content, this
        // fragment keeps showing the old item until it is recreated.
        this.oObjeto = this.oSesion.getoContenido();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.llOracion = (LinearLayout) inflater.inflate(R.layout.f_oracion, container, false);
        try {
            // addComponentes must run first, because mContenido writes into the view fields it
            // assigns.
            addComponentes();
            mContenido();
        } catch (final Exception e) {
            // After an error the layout is still returned, possibly only partly filled.
            this.oSesion.getoActivity().mMensaje(TAG, e.getMessage());
        }
        return this.llOracion;
    }

    public void addComponentes(){
        this.imaPortada = this.llOracion.findViewById(R.id.imaPortada);
        this.txtTitulo = this.llOracion.findViewById(R.id.txtTitulo);
        this.txtCategoria = this.llOracion.findViewById(R.id.txtCategoria);
        this.txtContenido = this.llOracion.findViewById(R.id.txtContenido);

        // Title, category and body each use their own letter-size setting from the session
        // configuration.
        this.txtTitulo.setTextSize(this.oSesion.getoConfiguracion().getiLetraE());
        this.txtCategoria.setTextSize(this.oSesion.getoConfiguracion().getiLetraC());
        this.txtContenido.setTextSize(this.oSesion.getoConfiguracion().getiLetraD());
    }

    public void mContenido(){
        this.txtTitulo.setText(this.oObjeto.getsNombre());
        this.txtCategoria.setText(this.oObjeto.getoCategoria().getsNombre());
        this.txtContenido.setText(this.oObjeto.getsDescripcion());

        // The background drawable is built by the session model from the image view and the
        // category colour; the category image is then drawn on top of it.
        this.imaPortada.setBackground(this.oSesion.getModelo().mCrearFondo(this.imaPortada,
                this.oObjeto.getoCategoria().getoColorFondo()));
        this.imaPortada.setImageResource(this.oObjeto.getoCategoria().getIdResImagen());
    }
}
