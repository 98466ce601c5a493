/*
 * Fills an achievement row with its level badge, name, description, a progress bar and a
 * count/objective label. mAgregar stores the achievement and sets the bar's maximum to its
 * objective, then calls mProgreso, which picks the user counter that matches the achievement type.
 * The counters come from the ObjContador taken from the session when the holder is built, so a row
 * shows whatever that object holds at bind time.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjContador;
import top.selvizo.corocatolico.objeto.ObjLogro;

public class HLogro extends HItem {

    private static final String TAG = "HLogro";
    /**
     * The reference is taken once, at construction; mProgreso reads its current values on every
     * bind.
     */
    private ObjContador oContador = oSesion.getoContador();      //Clase con todo el conteno del usuario
    private ObjLogro oObjeto;    //Objeto de clase seleccionado para mostrar controles internos
    private ImageView imaImagen;    //Imagenes de la clase
    private TextView lblNumero, lblProgreso;
    private ProgressBar pbProgreso;

    /** METODOS:
     * 1. HLogro: Constructor de clase.
     * 2. addComponentes: Obtener componentes de la vista(screen).
     * 3. mAgregar: Metodo para adicionar datos a la vista(screen).
     * 4. mProgreso: Metodo para mostrar progreso
     */

    public HLogro(LayoutInflater inflater, ViewGroup container) {
        super(inflater, container, R.layout.i_logro); //Pagina de vista
        addComponentes();
    }

    /**
     * Called from the constructor; mAgregar relies on the fields it assigns, and a failure here is
     * only logged.
     */
    private void addComponentes() {
        try {
            lblNumero       = itemView.findViewById(R.id.lblNumero);
            imaImagen       = itemView.findViewById(R.id.imaObjeto);
            lblNombre       = itemView.findViewById(R.id.lblNombre);
            lblDescripcion  = itemView.findViewById(R.id.lblDescripcion);
            lblProgreso     = itemView.findViewById(R.id.lblProgreso);
            pbProgreso      = itemView.findViewById(R.id.pbProgreso);
        } catch (Exception e){
            mLog(TAG,e.getMessage());
        }
    }

    /**
     * There is no try block here, so a failure while binding reaches the caller.
     */
    public void mAgregar(final ObjLogro oObjeto){
        this.oObjeto = oObjeto; //Mantener la posicion de objeto que esta siendo ocupado.
        lblNumero.setText("N" + oObjeto.getiNivel());
        // Levels 1 and 2 have their own badge, and any other level, including 0 or 4, shows the
        // third badge; the label shows N plus the level, for example N2.
        switch (oObjeto.getiNivel()){
            case 1:
                imaImagen.setImageResource(R.drawable.logro_n1);
                break;
            case 2:
                imaImagen.setImageResource(R.drawable.logro_n2);
                break;
            default:
                imaImagen.setImageResource(R.drawable.logro_n3);
        }
        lblNombre.setText(oObjeto.getsNombre());
        lblDescripcion.setText(oObjeto.getsDescripcion());
        pbProgreso.setMax(oObjeto.getiObjetivo());
        // Progress is reset before mProgreso runs, so a type that matches no case leaves an empty
        // bar rather than the previous row's value.
        pbProgreso.setProgress(0);
        mProgreso();
    }

    private void mProgreso(){
        // Each case pairs one counter with the achievement's objective; for example, LOGRO_VER
        // with 3 views and an objective of 10 shows 3/10. ProgressBar clamps progress to its
        // maximum, so 15 of 10 fills the bar while the label still reads 15/10.
        switch (oObjeto.getiIdLTi()){
            case ObjConstante.LOGRO_BUSCAR:
                lblProgreso.setText(oContador.getiBuscados() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiBuscados());
                break;
            // The views counted here are the ones HPostal's onClick increments.
            case ObjConstante.LOGRO_VER:
                lblProgreso.setText(oContador.getiVistos() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiVistos());
                break;
            case ObjConstante.LOGRO_MARCAR:
                lblProgreso.setText(oContador.getiMarcados() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiMarcados());
                break;
            case ObjConstante.LOGRO_TIENDA:
                lblProgreso.setText(oContador.getiComprados() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiComprados());
                break;
            case ObjConstante.LOGRO_CREAR_LISTA:
                lblProgreso.setText(oContador.getiCrearListas() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiCrearListas());
                break;
            case ObjConstante.LOGRO_COMPARTIR:
                lblProgreso.setText(oContador.getiCompartidos() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiCompartidos());
                break;
            case ObjConstante.LOGRO_SESION:
                lblProgreso.setText(oContador.getiSesion() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiSesion());
                break;
            case ObjConstante.LOGRO_COMENTAR:
                lblProgreso.setText(oContador.getiComentados() + "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiComentados());
                break;
            case ObjConstante.LOGRO_OPINAR:
                lblProgreso.setText(oContador.getiOpinados()+ "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiOpinados());
                break;
            case ObjConstante.LOGRO_GRUPO:
                lblProgreso.setText(oContador.getiGrupos()+ "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiGrupos());
                break;
            case ObjConstante.LOGRO_CREAR:
                lblProgreso.setText(oContador.getiCreaciones()+ "/" + oObjeto.getiObjetivo());
                pbProgreso.setProgress(oContador.getiCreaciones());
                break;
        }
    }
}
