/*
 * Offers two ways to share the session's current content, as text or as an image card, each chosen
 * by tapping a table row. The text path formats the name and description and hands them to the
 * model for sharing. It then bumps the share counter that feeds the sharing achievement check. The
 * image path builds a postal object, stores it in the session and opens the Postal activity.
 */
package top.selvizo.corocatolico.activity.fragmento.dialogo;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.Postal;
import top.selvizo.corocatolico.activity.configuracion.ECompatir;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjPostal;

public class FDCompartir extends FDialogo implements View.OnClickListener {
    private TableRow trTexto, trImagen;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Se prepara el Builder
        addComponentes(R.layout.d_compartir);

        builder.setView(v);
        builder.setTitle(oLenguaje.getsCompartir());
        builder.setNegativeButton(R.string.cancelar, null);


        return builder.create();
    }

    void addComponentes(int iLayout){
        super.addComponentes(iLayout);
        trTexto = v.findViewById(R.id.trTexto);
        trImagen = v.findViewById(R.id.trImagen);

        trTexto.setOnClickListener(this);
        trImagen.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v==trTexto){
            // Example: a name "Alabanza" yields "\n*Alabanza*\n\n", followed by the description.
            String sTexto = "\n*" + oSesion.getoContenido().getsNombre() + "*\n\n";

            sTexto += oSesion.getoContenido().getsDescripcion();

            oSesion.getModelo().mCompartirContenido(sTexto, ECompatir.TEXTO);

            dismiss();
            // The counter is incremented before the achievement check so the check sees the new
            // total; for example 4 becomes 5 and 5 is passed.
            oSesion.getoContador().setiCompartidos(oSesion.getoContador().getiCompartidos()+1);

            oSesion.getoActivity().mValidarLogro(ObjConstante.LOGRO_COMPARTIR, oSesion.getoContador().getiCompartidos());
        }
        else if(v==trImagen){
            // Defaults: letter size from the configuration, white text, prayer hidden and chords
            // shown; the background and image both come from the content's category, whose name
            // labels both.
            ObjPostal oObjeto = new ObjPostal();
            oObjeto.setiLetra(oSesion.getoConfiguracion().getiLetraD());
            oObjeto.setVerOracion(false);
            oObjeto.setoContenido(oSesion.getoContenido());
            oObjeto.setiColor(Color.WHITE);
            oObjeto.setoColorFondo(oSesion.getoContenido().getoCategoria().getoColorFondo());
            oObjeto.setiImagen(oSesion.getoContenido().getoCategoria().getIdResImagen());
            oObjeto.setsColor("Blanco");
            oObjeto.setsFondo(oSesion.getoContenido().getoCategoria().getsNombre());
            oObjeto.setsImagen(oSesion.getoContenido().getoCategoria().getsNombre());
            oObjeto.setbAcordes(true);

            // The postal goes into the session before mIrActivity is called; this dialog passes it
            // on no other way.
            oSesion.setoPostal(oObjeto);
            oSesion.getModelo().mIrActivity(Postal.class);

            dismiss();
        }
    }
}
