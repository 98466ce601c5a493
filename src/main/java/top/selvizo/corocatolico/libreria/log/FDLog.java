package top.selvizo.corocatolico.libreria.log;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Descripcion: Dialogo para mostrar un log en forma mas detallada
 */
public class FDLog extends DialogFragment {
    private TextView lblDescripcion, lblComentario;
    private WebView wvContenido;
    /**
     * Starts from an empty log so building the dialog works even if setoLog was never called;
     * setoLog with null would still fail here.
     */
    private ObjLog oLog = new ObjLog();
    private ObjConfiguracion oConfiguracion;

    // Metodos

    public void setoLog(ObjLog oLog) {
        this.oLog = oLog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Obtener referencia al objetoconfiguración
        oConfiguracion = ObjConfiguracion.getInstance(getContext());

        // Obtener el diseño del cuadro de dialog
        View viewDialogo = getActivity().getLayoutInflater().inflate(oConfiguracion.getIdLayoutDialogo(), null);

        // Obtener componentes del diseño
        lblDescripcion = viewDialogo.findViewById(oConfiguracion.getIdLblDescripcion());
        lblComentario = viewDialogo.findViewById(oConfiguracion.getIdLblComentario());
        wvContenido = viewDialogo.findViewById(oConfiguracion.getIdWvContenido());

        // Agregar objeto al cuadro de dialog
        lblDescripcion.setText(oLog.getsDescripcion());
        lblComentario.setText(oLog.getsComentario());
        // The content is rendered as HTML in the WebView, while the share action below sends it as
        // plain text.
        wvContenido.loadDataWithBaseURL(null, oLog.getsContenido(), "text/html", "utf-8", null);

        // Configurar el cuadro de dialog
        builder.setView(viewDialogo);
        builder.setTitle(oLog.getsNombre());

        // Agregar acciones de aceptar y cancelar
        builder.setPositiveButton(oConfiguracion.getsAceptar(), null);
        builder.setNeutralButton(oConfiguracion.getsCompartir(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // codigo para compartir por otras plataformas
                String sTexto = oLog.getsComentario() + "\n"
                // nombre y descripción del log
                        + oLog.getsNombre() + ": " + oLog.getsDescripcion() + "\n"
                        + mDarFormato(oLog.getsContenido());
                // Create the intent object
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Set the type
                intent.setType("text/plain");
                // Add the content
                intent.putExtra(Intent.EXTRA_TEXT, sTexto);
                // Initiate the dialog with the following params
                // Dialog Title, Attachment and the intent above
                getActivity().startActivity(Intent.createChooser(intent, oConfiguracion.getsCompartirCon()));
            }
        });

        // Crear el cuadro de dialog y devolverlo
        return builder.create();
    }

    /**
     * Returns the content as it is; sharing passes it through here before adding it to the text.
     */
    private String mDarFormato(String sContenido) {

        return sContenido;
    }
}
