package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;

import top.selvizo.corocatolico.modelo.dato.DatFondoImagen;
import top.selvizo.corocatolico.objeto.ObjFondoImagen;

/**
 * utiliza DatFondoImagen
 * //obtiene una lista de imagen con nobrey cadenas
 */

public class ModFondoImagen extends Modelo {

    private static ModFondoImagen ourInstance = null;
    private final DatFondoImagen datos;

    public static ModFondoImagen getInstance() {
        if(ourInstance == null){
            ourInstance = new ModFondoImagen();
        }
        return ourInstance;
    }

    private ModFondoImagen() {

        super();
        this.datos = new DatFondoImagen();
    }

    /*
    Metodos visibles.
    * @return una lista con el tipo de clae objetoImagen
    */

    public ArrayList<ObjFondoImagen> mConsultarComprados(){

        // A default ObjFondoImagen goes in at index 0 before the purchased images, so the size is
        // the purchased count plus one.
        ArrayList<ObjFondoImagen> lstFondos = this.datos.mConsultarComprados();
        lstFondos.add(0, new ObjFondoImagen());
        return lstFondos;
    }

    /////crea una lista de tipo string con el nombre de la imagen
    public String[] mCrearLista(){

        // Position in this array matches position in mConsultarComprados; index 0 is the default
        // entry.
        ArrayList<ObjFondoImagen> lstFondos = mConsultarComprados();
        String[] listado = new String[lstFondos.size()];
        for (int i = 0; i < lstFondos.size(); i++) {
            listado[i] = lstFondos.get(i).getsNombre();
        }

        return listado;
    }
}
