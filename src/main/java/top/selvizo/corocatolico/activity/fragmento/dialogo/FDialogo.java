package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.configuracion.IDialogListener;
import top.selvizo.corocatolico.activity.configuracion.IDialogListenerLista;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjSesion;

/**
 * Las clases diálogo tendrán los siguientes pasos generales a la hora de crearse:
 * 1. Instanciar la clase
 * 2. Asignar los datos iniciales que se requieren.
 * 3. Aquí se manejan los datos al momento de generar el dialogo.
 * 4. En la implementación del IDialogListener se manejan las interacciones al hacer clic a los botones.
 * 5. Al momento de cerrar el dialogo se obtienen informaciones requeridas.
 */
class FDialogo extends DialogFragment {

    /**
     * Base for the app's dialogs. addComponentes creates the builder and the view v that
     * subclasses fill in onCreateDialog.
     */
    AlertDialog.Builder builder;
    View v;
    final static int SIN_LAYOUT = 0;
    final ObjSesion oSesion = ObjSesion.getInstance();
    /**
     * These are taken when the fragment is constructed, before onAttach, so getContext() is still
     * null at this point.
     */
    final ObjLenguaje oLenguaje = ObjLenguaje.getInstance(getContext());
    final ObjConfiguracion oConfiguracion = ObjConfiguracion.getInstance(getContext());

    // Título por defecto
    String sTitulo = "";

    /**
     * Interfaz de escucha
     */
    IDialogListenerLista mListenerLista;
    IDialogListener mListenerBoton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both listener interfaces. Otherwise attaching fails
        // here instead of on the first button click.
        try {
            // Instanciamos los listener
            mListenerLista = (IDialogListenerLista) context;
            mListenerBoton = (IDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " debe implementar IDialogListenerLista y IDialogListener");
        }
    }

    // Agregamos para representar los componentes al dialogo
    void addComponentes(int iIdLayout) {
        // Without an activity there is nothing to build the dialog on, so the error is logged and
        // creation stops.
        if (getActivity() == null) {
            oSesion.getLibLog().mLog(oLenguaje.getsError());
            throw new NullPointerException();
        } else {
            // Se crea el objeto de builder y luego se implementa en los hijos.
            builder = new AlertDialog.Builder(getActivity());
        }
        // With SIN_LAYOUT no new view is inflated, and v keeps whatever it held before.
        if (iIdLayout != SIN_LAYOUT) {
            // Iniciamos los componentes comunes a todos los diálogos
            v = getActivity().getLayoutInflater().inflate(iIdLayout, null);
        }
        // Validamos que exista la vista
        if (v != null) {
            // Obtenemos componentes del diálogo para agregar publicidad
            FrameLayout flPublicidad = v.findViewById(R.id.flPublicidad);
            // Inicializamos el anuncio
            flPublicidad.addView(oSesion.getoAnuncio().mPublicidad("ca-app-pub-0000000000000000/0000000000"));
        }
    }

    public void setsTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }
}
