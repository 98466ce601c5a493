/*
 * Registers a new user by asking DatUsuario for an account made with a key from mGenerarClave. On
 * success it stores the first returned user in the session and copies that user's fields into the
 * configuration. Any missing piece of the response is logged under this class's tag, and the
 * session and configuration are left unchanged.
 */
package top.selvizo.corocatolico.modelo;

import top.selvizo.corocatolico.modelo.dato.DatUsuario;
import top.selvizo.corocatolico.objeto.ObjRespuestaWS;
import top.selvizo.corocatolico.objeto.ObjUsuario;

public class ModUsuario extends Modelo {
    private static final String TAG = "ModUsuario";
    private static ModUsuario ourInstance = null;
    private DatUsuario datos = new DatUsuario();

    public static ModUsuario getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModUsuario();
        }
        return ourInstance;
    }

    private ModUsuario() {
    }

    public void mRegistrarUsuario() {
        // The generated key is passed to mNuevoUsuario, and the reply is checked in layers: reply
        // present, user list present, list not empty, and first element not null.
        ObjRespuestaWS oRespuesta = datos.mNuevoUsuario(mGenerarClave());
        ObjUsuario oUsuario;
        if (oRespuesta != null) {
            if (oRespuesta.getLstUsuarios() != null) {
                if (oRespuesta.getLstUsuarios().size() > 0) {
                    // Only the first user in the list is used; any further entries are ignored.
                    oUsuario = oRespuesta.getLstUsuarios().get(0);
                    if (oUsuario != null) {
                        // The session gets the user object itself. The configuration then receives
                        // the user's fields one by one, including level, points, coins, group,
                        // section ids and the '#'-separated achievement and store strings that
                        // ModPerfil and ModTienda later tokenize.
                        oSesion.setoUsuario(oUsuario);
                        oConfiguracion.setiUsuId(oUsuario.getiId());
                        oConfiguracion.setsUsuNombre(oUsuario.getsNombre());
                        oConfiguracion.setsUsuClave(oUsuario.getsClave());
                        oConfiguracion.setsUsuDispositivo(oUsuario.getsDispositivo());
                        oConfiguracion.setsUsuCorreo(oUsuario.getsCorreo());
                        oConfiguracion.setiUsuNivel(oUsuario.getiNivel());
                        oConfiguracion.setiUsuPuntos(oUsuario.getiPuntos());
                        oConfiguracion.setiUsuMonedas(oUsuario.getiMonedas());
                        oConfiguracion.setiUsuEspacios(oUsuario.getiEspacios());
                        oConfiguracion.setiUsuIdGrupo(oUsuario.getiGrupo());
                        oConfiguracion.setiLetra(oUsuario.getiLetra());
                        oConfiguracion.setiUsuSecLista(oUsuario.getiSecLista());
                        oConfiguracion.setiUsuSecContenido(oUsuario.getiSecContenido());
                        oConfiguracion.setsUsuLogros(oUsuario.getsLogros());
                        oConfiguracion.setsUsuTienda(oUsuario.getsTienda());
                    } else {
                        // Each failure branch logs which check failed and returns without touching
                        // the session or the configuration.
                        oSesion.getLibLog().mLog(TAG, "mRegistrarUsuario: ObjRespuestaWS.getLstUsuarios().get(0) = null");
                    }
                } else {
                    oSesion.getLibLog().mLog(TAG, "mRegistrarUsuario: ObjRespuestaWS.getLstUsuarios = 0");
                }
            } else {
                oSesion.getLibLog().mLog(TAG, "mRegistrarUsuario: ObjRespuestaWS.getLstUsuarios = null");
            }
        } else {
            oSesion.getLibLog().mLog(TAG, "mRegistrarUsuario: ObjRespuestaWS = null");
        }
    }

}
