/*
 * Base holder for the list rows. It inflates the given layout without attaching it to the parent,
 * which is what RecyclerView expects. Subclasses get the session singleton, its language, model
 * and configuration, and the font sizes. It also provides an empty onClick for subclasses to
 * override, plus helpers that pass messages, logs, ads and activity changes on to the session.
 */
package top.selvizo.corocatolico.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.corocatolico.modelo.Modelo;
import top.selvizo.corocatolico.objeto.ObjConfiguracion;
import top.selvizo.corocatolico.objeto.ObjLenguaje;
import top.selvizo.corocatolico.objeto.ObjSesion;

public class HItem extends RecyclerView.ViewHolder implements View.OnClickListener  {
    protected static final int PROPIETARIO_SERVIDOR=0;
    protected static final int PROPIETARIO_USUARIO=1;
    protected static final int PROPIETARIO_GRUPO=2;
    protected static final int PROPIETARIO_CATEGORIA=-1;
    protected ObjSesion oSesion=ObjSesion.getInstance();
    protected TextView lblNombre, lblDescripcion;
    protected ObjLenguaje oLenguaje=oSesion.getoLenguaje();
    protected Modelo nAplicacion=oSesion.getModelo();
    protected ObjConfiguracion oConfiguracion=oSesion.getoConfiguracion();
    /**
     * The font sizes are copied as ints when each holder is created. A later change in the
     * configuration therefore only reaches holders built afterwards.
     */
    protected int iLetraT=oSesion.getoConfiguracion().getiLetraT();
    protected int iLetraD=oSesion.getoConfiguracion().getiLetraD();
    protected int iLetraC=oSesion.getoConfiguracion().getiLetraC();
    protected int iLetraM=oSesion.getoConfiguracion().getiLetraM();

    public HItem(LayoutInflater inflater, ViewGroup contendor, int idLayout) {
        super(inflater.inflate(idLayout, contendor, false));
    }

    @Override
    public void onClick(View v) {

    }

    protected void mMuestraPublicidad(){
        oSesion.getoAnuncio().mMuestraPublicidad();
    }

    protected void mIrActivity(Class clas){
        oSesion.getModelo().mIrActivity(clas);
    }

    protected void mMensaje(String titulo, String mensaje){
        oSesion.getoActivity().mMensaje(titulo, mensaje);
    }

    protected void mLog(String titulo, String mensaje){
        oSesion.getLibLog().mLog(titulo, mensaje);
    }
}
