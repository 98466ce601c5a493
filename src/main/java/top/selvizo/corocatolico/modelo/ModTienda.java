/*
 * Manages store items through one lazily created instance backed by DatTienda. Lists are saved in
 * chunks, and single items can be saved, queried or recorded as the user's purchases. Ownership is
 * checked against the '#'-separated purchase ids kept in the configuration.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.modelo.dato.DatTienda;
import top.selvizo.corocatolico.objeto.ObjTienda;

public class ModTienda extends Modelo {
    private static ModTienda ourInstance;
    private final DatTienda datos;

    public static ModTienda getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModTienda();
        }
        return ourInstance;
    }

    private ModTienda() {
        datos = new DatTienda();
    }

    public void mGuardar(ArrayList<ObjTienda> lstObj) {
        ArrayList<ObjTienda> lstDatos = new ArrayList<>();
        for (int i = 0; i < lstObj.size(); i++) {
            lstDatos.add(lstObj.get(i));
            // The first chunk flushes at i = 450 with 451 items, and later chunks hold 450 each.
            if ((i > 0) && (i % 450 == 0)) {
                datos.mGuardar(lstDatos);
                lstDatos.clear();
            }
        }
        // Saves the remainder; nothing is saved for an empty list.
        if (lstDatos.size() > 0) {
            datos.mGuardar(lstDatos);
        }
    }

    public void mGuardar(ObjTienda oObj) {
        datos.mGuardar(oObj);
    }

    public void mEliminarTodo() {
        datos.mEliminarTodo();
    }

    public ArrayList<ObjTienda> mConsultar() {
        return datos.mConsultar();
    }

    public ObjTienda mConsultarTienda(int iId) {
        return datos.mConsultarTienda(iId);
    }

    /**
     * Returns the value DatTienda produces when recording purchase iId for the user.
     */
    public long mGuardarUsuarioTienda(int iId) {
        return datos.mGuardarUsuarioTienda(iId);
    }

    public boolean isComprado(int iId) {
        boolean bExiste = false;
        // For "3#7#12" and iId 7, the loop stops after the second token and returns true. An empty
        // string returns false, and a non-numeric token makes parseInt throw
        // NumberFormatException.
        StringTokenizer stTokens = new StringTokenizer(oConfiguracion.getsUsuTienda(), "#");
        while (stTokens.hasMoreTokens()) {
            bExiste = (iId == Integer.parseInt(stTokens.nextToken()));
            if (bExiste) {
                break;
            }
        }
        return bExiste;
    }

}
