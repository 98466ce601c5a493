/*
 * Shows a save dialog with name and description fields, prefilled from setNombre and
 * setDescripcion and read back through getNombre and getDescripcion. onCreateDialog first calls
 * addComponentes, which through FDialogo creates the builder and inflates the layout into v, so
 * setView and the buttons must come after it. Both buttons forward to the IDialogListener the host
 * activity was cast to in onAttach.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import top.selvizo.corocatolico.R;

public class FDGuardarLista extends FDialogo {

    private static final String TAG = "FDGuardarLista";
    private String sNombre;
    private String sDescripcion;
    private AutoCompleteTextView txtNombre;
    private AutoCompleteTextView txtDescripcion;
    private FrameLayout flPublicidad;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_guardar);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsGuardar());
        builder.setPositiveButton(oLenguaje.getsGuardar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDGuardarLista.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogNegativeClick(FDGuardarLista.this);
            }
        });

        // Creamos el objeto de dialogo y lo retornamos
        return builder.create();
    }

    @Override
    void addComponentes(int iIdLayout) {
        super.addComponentes(iIdLayout);
        txtNombre = v.findViewById(R.id.txtGuardarNombre);
        txtDescripcion = v.findViewById(R.id.txtDescripcion);
        // Asignamos valores
        txtNombre.setText(this.sNombre == null ? "" : this.sNombre);
        txtDescripcion.setText(this.sDescripcion == null ? "" : this.sDescripcion);

    }

    public void setNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    /**
     * Reads the live text field rather than sNombre, so it returns what the user typed. txtNombre
     * is only bound once onCreateDialog has run.
     */
    public String getNombre() {
        return txtNombre.getText().toString();
    }

    public String getDescripcion() {
        return txtDescripcion.getText().toString();
    }


}
