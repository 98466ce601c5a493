/*
 * Builds the profile screen's data from the shared oConfiguracion, oContador, oLimitador and
 * oLenguaje objects. mPerfilContador returns ten labelled counters and also recomputes the stored
 * user level from the points as a side effect. mPerfilLimite returns eight labelled limits in a
 * fixed order. The backup call is handed straight to DatPerfil.
 */
package top.selvizo.corocatolico.modelo;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.corocatolico.modelo.dato.DatPerfil;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjPerfilContador;
import top.selvizo.corocatolico.objeto.ObjPerfilLimite;

public class ModPerfil extends Modelo {
    private static final String TAG = "ModPerfil";
    private static ModPerfil ourInstance = null;
    private DatPerfil datos = new DatPerfil();

    public static ModPerfil getInstance() {
        if (ourInstance == null) {
            ourInstance = new ModPerfil();
        }
        return ourInstance;
    }

    private ModPerfil() {
    }

    /**
     * Delegates the whole profile backup to DatPerfil with no arguments, so DatPerfil gathers what
     * it saves.
     */
    public void mGuardarRespaldoPerfilWS() {
        datos.mPerfilGuardar();
    }

    public ArrayList<ObjPerfilContador> mPerfilContador() {
        ArrayList<ObjPerfilContador> lstContadores = new ArrayList<>();
        // Achievements and purchases are stored as '#'-separated strings. StringTokenizer skips
        // empty tokens, so "4##9" counts 2 and an empty string counts 0.
        StringTokenizer stLogro = new StringTokenizer(oConfiguracion.getsUsuLogros(), "#");
        StringTokenizer stCompra = new StringTokenizer(oConfiguracion.getsUsuTienda(), "#");

        // Integer division writes the level back into the configuration on every call. For
        // example, 250 points with a step of 100 give level 2.
        oConfiguracion.setiUsuNivel(oConfiguracion.getiUsuPuntos() / ObjConstante.PUNTOS_NIVEL);

        // The level counter shows progress as points over the next level's threshold; with the
        // same example this is "250/300".
        lstContadores.add(new ObjPerfilContador(oConfiguracion.getiUsuNivel(), oLenguaje.getsNivel(), oConfiguracion.getiUsuPuntos() + "/" + ((oConfiguracion.getiUsuNivel() + 1) * ObjConstante.PUNTOS_NIVEL)));
        // Every counter except the level passes 0 as its first value.
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsMonedas(), oConfiguracion.getiUsuMonedas()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsSesiones(), oContador.getiSesion()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsVistos(), oContador.getiVistos()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsBusquedas(), oContador.getiBuscados()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsOpiniones(), oContador.getiOpinados()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsCreaciones(), oContador.getiCreaciones()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsListas(), oContador.getiCrearListas()));

        // Achievements and purchases are shown as the number of ids in their token strings, not as
        // stored counters.
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsLogros(), stLogro.countTokens()));
        lstContadores.add(new ObjPerfilContador(0, oLenguaje.getsCompras(), stCompra.countTokens()));

        return lstContadores;
    }

    /**
     * The limits in the order of the store's limit types (Tienda.mDescargarLimite, 1 to 8).
     */
    public ArrayList<ObjPerfilLimite> mPerfilLimite() {
        ArrayList<ObjPerfilLimite> lstLimites = new ArrayList<>();
        // Each limit passes 0 as its first value; the third value is the current limit read from
        // oLimitador.
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsListas(), oLimitador.getiLista()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsOpiniones(), oLimitador.getiComentario()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsBusquedaReciente(), oLimitador.getiBitacora()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsCreaciones(), oLimitador.getiDocumento()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsBusquedas(), oLimitador.getiBuscarOnLine()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsGrupo(), oLimitador.getiGrupo()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsGuardarEnGrupo(), oLimitador.getiGrupoCompartir()));
        lstLimites.add(new ObjPerfilLimite(0, oLenguaje.getsBuscados(), oLimitador.getiResultadoBusqueda()));
        return lstLimites;
    }
}
