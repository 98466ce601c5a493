/*
 * Holds the app's shared constants: flag values, numeric limits, type and function codes, defaults
 * for settings, database naming, web service endpoints and app identity. ObjConfiguracion stores
 * SI and NO as flag values. It returns the INICIO_*, TAM_LETRA, TIEMPO_SCROLL, ID_USUARIO, USUARIO
 * and FECHA_INICIO values when a preference is absent. It applies LIMITE_NIVEL, LIMITE_PUNTOS,
 * LIMITE_MONEDAS and LIMITE_ESPACIOS as upper caps on writes. The type, function, resource,
 * filter, store, achievement and group-role codes each use distinct values within their group, so
 * changing one means checking stored data and every comparison against it.
 */
package top.selvizo.corocatolico.objeto;

/**
 * Every member is a public static final primitive or String initialised from constants, including
 * the URLs joined from URL_SERVIDOR, so Java inlines them into the classes that read them and
 * those classes must be recompiled when a value changes.
 */
public class ObjConstante{
    //0 | Si, 1 | No
    public static final int SI=0;
    /**
     * Because SI is 0 and NO is 1, a stored flag must be compared against these constants rather
     * than treated as a boolean or tested for non-zero.
     */
    public static final int NO=1;
    /**
     * These match Android's View.VISIBLE (0) and View.GONE (8), so they can be passed directly to
     * setVisibility.
     */
    public static final int VISIBLE=0;
    public static final int GONE=8;
    //LIMITE CANTIDAD  NUMERICO
    public static final int LIMITE=99999999;
    public static final int CONTADOR_LIMITE_10=10;
    public static final int CONTADOR_LIMITE_200=200;
    public static final int CONTADOR_LIMITE_1000=1000;
    public static final int CONTADOR_LIMITE_10000=10000;
    public static final int CONTADOR_LIMITE_1000000=1000000;

    //LIMITE CANTIDAD  POR ACTIVIDAD
    public static final int LIMITE_BUSQUEDA=30;
    public static final int LIMITE_LOG=50;
    public static final int LIMITE_LISTAS=3;
    public static final int LIMITE_DOCUMENTOS=3;
    public static final int LIMITE_COMENTARIOS=3;
    public static final int LIMITE_BITACORA=3;
    public static final int LIMITE_RESULTADO_BUSQUEDA=10;
    public static final int LIMITE_GRUPO_COMPARTIR =3;
    public static final int LIMITE_BUSQUEDAS_ONLINE =3;
    public static final int LIMITE_GRUPO =1;

    //LOS TIPOS EN LA BASE DE DATOS
    public static final int LIMITE_TIPO_LISTA=1;
    public static final int LIMITE_TIPO_COMENTARIO=2;
    public static final int LIMITE_TIPO_BITACORA=3;
    public static final int LIMITE_TIPO_DOCUMENTO=4;
    public static final int LIMITE_TIPO_GRUPO =6;
    public static final int LIMITE_TIPO_RESULTADO_BUSCAR=8;
    public static final int LIMITE_TIPO_PUBLICIDAD=9;
    public static final int LIMITE_TIPO_BUSCAR_ONLINE=5;
    public static final int LIMITE_TIPO_GRUPO_COMPARTIR=7;

    //PROPIEDAD LIMITE BASE DE DATOS
    public static final int PROPIETARIO_SERVIDOR=0;
    public static final int PROPIETARIO_USUARIO=1;
    public static final int PROPIETARIO_GRUPO=2;
    public static final int PROPIETARIO_TIENDA=3;
    /**
     * This is the only negative owner code; the others run from 0 to 3.
     */
    public static final int PROPIETARIO_CATEGORIA=-1;

    //TIPO DE HERRAMIENTA
    public static final int TIPO_LISTA=2;
    public static final int TIPO_CANTO=1;
    public static final int TIPO_CATEGORIA=3;//LA LISTA DE CATEGORIA
    public static final int TIPO_COMPOSITOR=5;
    public static final int TIPO_POSTAL=4;//ES LA POSTAL

    /**
     * Consecutive codes from 1 to 18, one for each function.
     */
    public static final int FUNCION_LIBRETA=1;
    public static final int FUNCION_NOTA=2;
    public static final int FUNCION_LUPA=3;
    public static final int FUNCION_EDITOR=4;
    public static final int FUNCION_BUSCAR_WEB=5;
    public static final int FUNCION_MARCAR=6;
    public static final int FUNCION_COMPARTIR=7;
    public static final int FUNCION_BITACORA=8;
    public static final int FUNCION_VISOR_TABLA=9;
    public static final int FUNCION_FLECHA=10;
    public static final int FUNCION_BUSCAR_PLUS=11;
    public static final int FUNCION_AGREGAR=12;
    public static final int FUNCION_GRUPO=13;
    public static final int FUNCION_DETALLE=14;
    public static final int FUNCION_AUDIO=15;
    public static final int FUNCION_FILTRO=16;
    public static final int FUNCION_POSTAL=17;
    public static final int FUNCION_BUSCAR_COMENTARIO=18;


    //TIPO BUSQUEDA DE RECURSO
    public static final int RECURSO_MIDI=1;
    public static final int RECURSO_MP3=2;
    public static final int RECURSO_VOZ=3;
    public static final int RECURSO_VIDEO=4;
    public static final int RECURSO_YOUTUBE=5;
    public static final int RECURSO_KARAOKE=6;
    public static final int RECURSO_PARTITURA=7;
    public static final int RECURSO_WEB=11;
    public static final int RECURSO_FACEBOOK=12;
    public static final int RECURSO_TWITTER=13;
    public static final int RECURSO_INSTAGRAM =14;
    public static final int RECURSO_GOOGLE=15;
    public static final int RECURSO_SPOTIFY=16;
    public static final int RECURSO_SOUNDGLOUD=17;

    //TIPO BUSQUEDA DE LISTA
    public static final int LISTA_NORMAL=1;
    public static final int LISTA_ESQUEMA_BASICO=2;
    public static final int LISTA_ESQUEMA_COMPLETO=3;

    //****************************************
    public static final int LIMITE_PUBLICIDAD=2;

    //FILTRO
    public static final int FILTRO_FAVORITOS=1;
    public static final int FILTRO_NUEVO= 2;
    public static final int FILTRO_ACTUALIZADO=3;
    public static final int FILTRO_ESTRELLAS=4;
    public static final int FILTRO_MEGUSTA=5;
    public static final int FILTRO_VISTOS=6;
    public static final int FILTRO_CREACIONES=7;
    public static final int FILTRO_AUDIO=8;
    public static final int FILTRO_EXCLUIDO=9;
    public static final int FILTRO_DESCARGADOS=10;


    //LOCALES
    public static final String VACIO="";
    /**
     * Upper caps used by ObjConfiguracion's level, points, coins and spaces setters; LIMITE_PUNTOS
     * (999999999) is the largest and still fits in an int.
     */
    public static final int LIMITE_NIVEL=100;
    public static final int LIMITE_PUNTOS=999999999;
    public static final int LIMITE_MONEDAS=99999999;
    public static final int LIMITE_ESPACIOS=99999999;
    /**
     * Base font size returned by getiLetra when unset; the scaled variants derive 19, 16, 14, 12
     * and 9 from it.
     */
    public static final int TAM_LETRA=14;
    public static final int INICIO_NIVEL=1;
    public static final int INICIO_ESPACIO=0;
    public static final int INICIO_MONEDAS=10;
    public static final int INICIO_PUNTOS=500;
    /**
     * Same value (500) as INICIO_PUNTOS, the points returned when none are stored.
     */
    public static final int PUNTOS_NIVEL=500;
    /**
     * Default for both sequence keys in ObjConfiguracion.
     */
    public static final int INICIO_SECUENCIA=10000001;
    public static final int ID_CONTENIDO=0;
    public static final int TIEMPO_SCROLL=1000;
    /**
     * Default user id; ObjConfiguracion adds one to it for the default group id, giving 0.
     */
    public static final int ID_USUARIO=-1;

    //LO TIPOS DE TIENDA
    public static final int TIENDA_FONDO=1;
    public static final int TIENDA_IMAGEN=2;
    public static final int TIENDA_LISTA=3;
    public static final int TIENDA_POSTAL=4;
    public static final int TIENDA_MONEDA=5;
    public static final int TIENDA_LIMITE=6;
    public static final int TIENDA_FUNCIONALIDAD=7;
    public static final int TIENDA_OBJETO=8;
    public static final int TIENDA_CONTENIDO=9;

    //PUBLICIDAD
    public static final String PUB_BANNER_ADMOB = "ca-app-pub-0000000000000000/0000000000";
    public static final String PUB_INTERS_ADMOB = "ca-app-pub-0000000000000000/0000000000";
    public static final String PUB_BONIFICADO_ADMOB = "ca-app-pub-0000000000000000/0000000000";

    //compartir
    public static final int COMPARTIR_DESARROLLADOR=0;
    public static final int COMPARTIR_AMIGO_TEXTO=1;
    public static final int COMPARTIR_AMIGO_AUDIO=2;

    //grupo
    public static final int GRUPO_INFO_CONTENIDO=1;
    public static final int GRUPO_INFO_MI_CONTENIDO=2;
    public static final int GRUPO_INFO_LISTA=3;
    public static final int GRUPO_INFO_MI_LISTA=4;
    public static final int GRUPO_INFO_OPINION=5;

    //logros
    public static final int LOGRO_BUSCAR=1;
    public static final int LOGRO_VER=2;
    public static final int LOGRO_MARCAR=3;
    public static final int LOGRO_TIENDA=4;
    public static final int LOGRO_CREAR_LISTA=5;
    public static final int LOGRO_COMPARTIR=6;
    public static final int LOGRO_SESION=7;
    public static final int LOGRO_COMENTAR=8;
    public static final int LOGRO_OPINAR=9;
    public static final int LOGRO_GRUPO=10;
    public static final int LOGRO_CREAR=11;

    //grupo usuario
    public static final int GRUPO_USUARIO_ADMINISTRADOR=1;
    public static final int GRUPO_USUARIO_CORDINADOR=2;
    public static final int GRUPO_USUARIO_SUBCORDINADOR=3;
    public static final int GRUPO_USUARIO_INTEGRANTE=4;
    public static final int GRUPO_USUARIO_VISITANTE=5;

    //app
    public static final int ID_APP = 1;

    //LOCAL BASE DE DATOS
    public static final String NOMBRE_BD = "bd";//NOMBRE DE LA BD
    public static final int VERSION_BD = 1;//VERSION ACTUAL DE LA BD
    /**
     * Absolute path under the app package's data directory, ending with a slash so a file name can
     * be appended directly.
     */
    public static final String RUTA_BD = "/data/data/top.selvizo.corocatolico/databases/"; //RUTA DE LA BD

    //URL SERVICIOS WEB
    public static final String URL_SERVIDOR = "https://www.coro.example/php/coro/";
    public static final String URL_LOGIN = "https://www.coro.example/php/general/ws_login.php?";
    public static final String URL_ACTUALIZAR_APP = URL_SERVIDOR+"ws_actualizar_app.php?";
    public static final String URL_LISTA_GUARDAR = URL_SERVIDOR+"ws_lista_guardar.php?";
    public static final String URL_LISTA_ELIMINAR = URL_SERVIDOR+"ws_lista_eliminar.php?";
    public static final String URL_OPINION_GUARDAR = URL_SERVIDOR+"ws_opinion_guardar.php?";
    public static final String URL_POSTAL_GUARDAR = URL_SERVIDOR+"ws_postal_guardar.php?";
    public static final String URL_POSTAL_ELIMINAR = URL_SERVIDOR+"ws_postal_eliminar.php?";
    public static final String URL_CONTENIDO_GUARDAR = URL_SERVIDOR+"ws_contenido_guardar.php?";
    public static final String URL_CONTENIDO_ELIMINAR = URL_SERVIDOR+"ws_contenido_eliminar.php?";
    public static final String URL_DESCARGAR_CONTENIDO =URL_SERVIDOR+ "ws_contenido_compositor.php?";
    public static final String URL_DATOS_USUARIO = URL_SERVIDOR+"ws_datos_usuario.php?";
    public static final String URL_PERFIL_GUARDAR = "https://www.coro.example/php/general/ws_perfil_guardar.php?";
    public static final String URL_REGISTRO = "https://www.coro.example/php/general/ws_registro.php?";
    public static final String URL_NUEVO_USUARIO = "https://www.coro.example/php/general/ws_usu_nuevo.php?";
    public static final String URL_CREAR_APP = "https://www.coro.example/php/coro/ws_crear_app.php?";

    //general
    public static final String APP_NAME = "Coro Católico";
    /**
     * The version name and the numeric version code are separate literals; nothing here keeps them
     * in step.
     */
    public static final String APP_VERSION ="1.0.2";
    public static final int APP_VERSION_CODIGO =2;

    //REFERENCIA
    public static final String POLITICA = "http://www.coro.example/privacidad.html";
    public static final String  APP_AUTOR = "Autor Ejemplo";
    public static final String  APP_CORREO = "contacto@coro.example";
    /**
     * Default display name that getsUsuNombre returns when none is stored.
     */
    public static final String  USUARIO = "Usuario X";

    /**
     * Default for the session, backup and update date getters; it has the same eight-digit
     * year-month-day shape that mFecha produces.
     */
    public static final String  FECHA_INICIO = "20190901";
    public static final String  ID_AUTOR = "0000000000000000000";

}
