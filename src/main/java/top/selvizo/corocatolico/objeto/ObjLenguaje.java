/*
 * Supplies the app's user-facing text through one shared object that keeps a Context and turns
 * fixed string or plurals resource ids into text. The object and its Context are set on the first
 * getInstance call, so callers reach every getter through getInstance, and the Context given that
 * first time is the one all later reads go through. Getters with no arguments each return one
 * whole string, while those taking arguments feed them into a format or quantity string. getsUriBD
 * is the one member that returns a file path rather than resource text.
 */
package top.selvizo.corocatolico.objeto;

import android.content.Context;

import top.selvizo.corocatolico.R;

/**
 * The constructor is private and nothing here resets ourInstance, so getInstance is the only way
 * to obtain an object, and after the first call it hands out that same object.
 */
public class ObjLenguaje {
  /**
   * Stays null until the first getInstance call; after that it holds the object every caller
   * shares.
   */
  private static ObjLenguaje ourInstance ;
  /**
   * Assigned once in the constructor and never replaced, so each getter resolves its id against
   * this Context's resources and follows their current language and configuration.
   */
  private Context context;

  public static ObjLenguaje getInstance(Context context) {

    // Only the first call builds the object: getInstance(a) followed by getInstance(b) returns the
    // same instance both times, still reading through a, so b is ignored.
    if (ourInstance==null) {
      ourInstance=new ObjLenguaje(context);
    }
    return ourInstance ;
  }

  private ObjLenguaje(Context context) {
    // Only the reference is kept here; no resource is read until a getter runs.
    this.context = context;
  }

    //LENGUAJE
  public String getsUriBD() {
    // The path SQLiteOpenHelper opens for "bd", taken from the Context.
    return context.getDatabasePath("bd").getPath();
  }
  /**
   * Like each argument-free getter after it, this calls Context.getString, which returns the value
   * for the id from the resources matching the current configuration and throws
   * Resources.NotFoundException if the id has no value.
   */
  public String getsLetra() {
    return context.getString(R.string.letra);
  }

  public String getsClasificacion() {
    return context.getString(R.string.clasificacion);
  }

  public String getsCategoria() {
    return context.getString(R.string.categoria);
  }

  public String getsLista() {
    return context.getString(R.string.lista);
  }

  /**
   * The id read here is lista_existe, whose name does not match the getter's, so look up the id
   * rather than the method name when tracing where this text comes from.
   */
  public String getsListaExistente() {
    return context.getString(R.string.lista_existe);
  }


  public String getsAbrir() {
    return context.getString(R.string.abrir);
  }

  public String getsAcerca() {
    return context.getString(R.string.acerca);
  }

  public String getsActualizarExito() {
    return context.getString(R.string.actualizar_exito);
  }

  public String getsAjustes() {
    return context.getString(R.string.ajustes);
  }

  public String getsAplicaciones() {
    return context.getString(R.string.aplicaciones);
  }

  public String getsAyuda() {
    return context.getString(R.string.ayuda);
  }

  public String getsBuscar() {
    return context.getString(R.string.buscar);
  }

  public String getsCancelar() {
    return context.getString(R.string.cancelar);
  }

  public String getsFavoritos() {
    return context.getString(R.string.favoritos);
  }

  public String getsEliminadoExito() {
    return context.getString(R.string.eliminado_exito);
  }

  /**
   * Returns the favorito_texto resource, not an id named after the getter, so editing that
   * resource is what changes this text.
   */
  public String getsFavoriosActualizados() {
    return context.getString(R.string.favorito_texto);
  }

  public String getsGuardar() {
    return context.getString(R.string.guardar);
  }

  /**
   * Reads exito_guardar; its pair getsGuardarError below reads error_guardar, both with the words
   * in the reverse order of the getter names.
   */
  public String getsGuardarExito() {
    return context.getString(R.string.exito_guardar);
  }

  public String getsJuegos() {
    return context.getString(R.string.juegos);
  }

  public String getsMas() {
    return context.getString(R.string.mas);
  }

  public String getsNo() {
    return context.getString(R.string.no);
  }

  public String getsNombre() {
    return context.getString(R.string.nombre);
  }

  public String getsSalir() {
    return context.getString(R.string.salir);
  }

  public String getsPreguntaSalir() {
    return context.getString(R.string.pregunta_salir);
  }

  public String getsSi() {
    return context.getString(R.string.si);
  }

  public String getsTextoAcerca() {
    return context.getString(R.string.texto_acerca);
  }

  /**
   * Reads crear_nueva_lista, and getsCrearListaDescripcion further down reads
   * crear_nueva_lista_desc, so the two texts are kept as separate resources.
   */
  public String getsCrearLista() {
    return context.getString(R.string.crear_nueva_lista);
  }

  public String getsContenido() {
    return context.getString(R.string.contenido);
  }

  public String getsAceptar() {
    return context.getString(R.string.aceptar);
  }

  public String getsNombreNoValido() {
    return context.getString(R.string.nombre_no_valido);
  }

  public String getsGuardarError() {
    return context.getString(R.string.error_guardar);
  }

  public String getsAbrirError() {
    return context.getString(R.string.abrir_error);
  }

  public String getsPreguntaEditarLista() {
    return context.getString(R.string.pregunta_editar_lista);
  }

  public String getsPreguntaBorrarLista() {
    return context.getString(R.string.pregunta_borrar_lista);
  }

  public String getsBorrar() {
    return context.getString(R.string.borrar);
  }

  public String getsProximamente() {
    return context.getString(R.string.proximamente);
  }

  public String getsAgregar() {
    return context.getString(R.string.agregar);
  }

  public String getsCanto() {
    return context.getString(R.string.canto);
  }

  public String getsRegistro() {
    return context.getString(R.string.registro);
  }

  public String getsRegistroTexto() {
    return context.getString(R.string.registro_texto);
  }

  public String getsOmitir() {
    return context.getString(R.string.omitir);
  }

  public String getsRecuperarTexto() {
    return context.getString(R.string.recuperar_texto);
  }

  public String getsRegistrate() {
    return  context.getString(R.string.registrate);
  }

  public String getsBienvenido() {
    return  context.getString(R.string.bienvenido);
  }

  public String getsUsuarioExiste() {
    return  context.getString(R.string.usuario_existe);
  }

  public String getsUsuarioError() {
    return context.getString(R.string.usuario_error);
  }

  public String getsConexionVerificar() {
    return context.getString(R.string.conexion_verificar);
  }

  public String getsSincronizado() {
    return context.getString(R.string.sincronizado);
  }

  public String getsSincronizando() {
    return context.getString(R.string.sincronizando);
  }

  public String getsRegistrado() {
    return  context.getString(R.string.registrado);
  }

  public String getsLibro() {
    return context.getString(R.string.libro);
  }

  public String getsNovedades() {
    return context.getString(R.string.novedades);
  }

  public String getsSinInternet() {
    return context.getString(R.string.sin_internet);
  }

  public String getsExcepcionConsulta() {
    return context.getString(R.string.excepcion_consulta);

  }
  public String getsContenidoLista() {
    return context.getString(R.string.contenido_lista);
  }

  public String getsCrearListaDescripcion() {
    return context.getString(R.string.crear_nueva_lista_desc);
  }

  public String getsYaAgregado() {
    return context.getString(R.string.ya_agregado);
  }

  public String getsErrorDescarga() {
    return context.getString(R.string.error_descarga);
  }

  public String getsGuardarPregunta() {
    return context.getString(R.string.guardar_pregunta);
  }

  public String getsValorar() {
    return context.getString(R.string.valorar);
  }

  public String getsOpinion() {
    return context.getString(R.string.opinion);
  }

  public  String getsSincronizadoError() {
    return context.getString(R.string.sincronizado_error);
  }

  public String getsFiltro() {
    return context.getString(R.string.filtro);
  }

  public String getsCompartir() {
    return context.getString(R.string.compartir);
  }

  public String getsElegirCategoria() {
    return context.getString(R.string.elegir_categoria);
  }

  public String getsCampoObligatorio() {
    return context.getString(R.string.campo_obligatorio);
  }

  public String getsPreguntaBorrarOracion() {
    return context.getString(R.string.pregunta_borrar_oracion);
  }

  public String getsTienda() {
    return context.getString(R.string.tienda);
  }
  public String getsObjeto() {
    return context.getString(R.string.objeto);
  }

  public String getsDescargar() {
    return context.getString(R.string.descargar);
  }

  public String getsFe() {
    return context.getString(R.string.fe);
  }

  public String getsLogros() {
    return context.getString(R.string.logros);
  }

  public String getsPendientes() {
    return context.getString(R.string.pendientes);
  }

  public String getsFondo() {
    return context.getString(R.string.fondo);
  }
  public String getsFondos() {
    return context.getString(R.string.fondos);
  }

  public String getsImagenes() {
    return context.getString(R.string.imagenes);
  }

  public String getsListas() {
    return context.getString(R.string.listas);
  }

  public String getsPostales() {
    return context.getString(R.string.postales);
  }

  public String getsMonedas() {
    return context.getString(R.string.monedas);
  }

  public String getsRecompensa() {
    return context.getString(R.string.recompensa);
  }
  /**
   * Reads recompensa_diaria, a different resource from the one getsRecompensa returns.
   */
  public String getsRecompensa_Diaria() {
    return context.getString(R.string.recompensa_diaria);
  }

  public String getsNivel() {
    return context.getString(R.string.nivel);
  }

  public String getsSesiones() {
    return context.getString(R.string.sesiones);
  }

  public String getsVistos() {
    return context.getString(R.string.vistos);
  }

  public String getsBuscados() {
    return context.getString(R.string.buscados);
  }

  public String getsDescargados() {
    return context.getString(R.string.descargados);
  }

  public String getsValorados() {
    return context.getString(R.string.valorados);
  }

  public String getsContadores() {
    return context.getString(R.string.contadores);
  }

  public String getsLimites() {
    return context.getString(R.string.limites);
  }

  /**
   * Backed by descargar_pregunta, with the words in the reverse order of the getter name.
   */
  public String getsPreguntaDescargar() {
    return context.getString(R.string.descargar_pregunta);
  }

  public  String getsMonedasNecesarias() {
    return context.getString(R.string.monedas_necesarias);
  }

  public  String getsProductoDescargado() {
    return context.getString(R.string.producto_descargado);
  }

  public  String getsError() {
    return context.getString(R.string.error);
  }

  public String getsCompras() {
    return context.getString(R.string.compras);
  }

  public String getsBusquedas() {
    return context.getString(R.string.busquedas);
  }

  public String getsOpiniones() {
    return context.getString(R.string.opiniones);
  }

  public String getsCreaciones() {
    return context.getString(R.string.creaciones);
  }

  /**
   * Backed by espacios_necesarios; the getter name and the id are spelled differently, so search
   * by the id when changing this text.
   */
  public String getsEspaciosNecesarias() {
    return context.getString(R.string.espacios_necesarios);
  }

  public String getsLogroAlcanzado() {
    return context.getString(R.string.logro_alcanzado);
  }

  public String getsMasMonedas() {
    return context.getString(R.string.mas_monedas);
  }

  public String getsVerVideoPregunta() {
    return context.getString(R.string.ver_video_pregunta);
  }

  public String getsNoHayPublicidad() {
    return context.getString(R.string.no_hay_publicidad);
  }

  public String getsCrearPostal() {
    return context.getString(R.string.crear_postal);
  }

  public String getsCrearPostalDescripcion() {
    return context.getString(R.string.crear_postal_descripcion);
  }

  public String getsPostal() {
    return context.getString(R.string.postal);
  }

  public String getsElegirImagen() {
    return context.getString(R.string.elegir_imagen);
  }

  public String getsElegirFondo() {
    return context.getString(R.string.elegir_fondo);
  }

  public  String getsElegirOracion() {
    return context.getString(R.string.elegir_oracion);
  }

  public String getsGratis() {
    return context.getString(R.string.gratis);
  }

  public String getsValidandoUsuario() {
    return context.getString(R.string.validando_usuario);
  }

  /**
   * Reads sincronizado_usuario even though the getter name says Sincronizando, so this and
   * getsSincronizandoAplicacion do not follow the same naming pattern.
   */
  public String getsSincronizandoUsuario() {
    return context.getString(R.string.sincronizado_usuario);
  }

  public  String getsSincronizandoAplicacion() {
    return context.getString(R.string.sincronizando_aplicacion);
  }

  public String getsBusquedaReciente() {
    return context.getString(R.string.busqueda_reciente);
  }

  public String getsPerfil() {
    return context.getString(R.string.perfil);
  }

  public String getsRecursos() {
    return context.getString(R.string.recursos);
  }

  public String getsRecursoNoEncontrado() {
    return context.getString(R.string.recurso_no_encontrado);
  }

  public String getsCompositor() {
    return context.getString(R.string.compositor);
  }

  public String getsFinScroll() {
    return context.getString(R.string.fin_scroll);
  }

  public String getsAcordes() {
    return context.getString(R.string.acordes);
  }

  public String getsTono() {
    return context.getString(R.string.tono);
  }

  public String getsDescripcion() {
    return context.getString(R.string.descripcion);
  }

  public String getsNoHayAudio() {
    return context.getString(R.string.no_hay_audio);
  }

  public String getsCompartirCon() {
    return context.getString(R.string.compartir_con);
  }

  public String getsInformacion() {
    return context.getString(R.string.informacion);
  }

  public String getsCorregir() {
    return context.getString(R.string.corregir);
  }

  public String getsGuardarEnGrupo() {
    return context.getString(R.string.guardar_en_grupo);
  }

  public String getsSalmo() {
    return context.getString(R.string.salmo);
  }

  public String getsPadreNuestro() {
    return context.getString(R.string.padre_nuestro);
  }
  public String getsAntifona() {
    return context.getString(R.string.antifona);
  }

  public String getsEntrada() {
    return context.getString(R.string.entrada);
  }

  public String getsPiedad() {
    return context.getString(R.string.piedad);
  }

  public String getsGloria() {
    return context.getString(R.string.gloria);
  }

  public String getsSanto() {
    return context.getString(R.string.santo);
  }

  public String getsAleluya() {
    return context.getString(R.string.aleluya);
  }

  public String getsOfertorio() {
    return context.getString(R.string.ofertorio);
  }

  public String getsComunion() {
    return context.getString(R.string.comunion);
  }

  public String getsCordero() {
    return context.getString(R.string.cordero);
  }

  public String getsMeditacion() {
    return context.getString(R.string.meditacion);
  }

  public String getsSalida() {
    return context.getString(R.string.salida);
  }

  public String getsEsquema() {
    return context.getString(R.string.esquema);
  }

  public String getsElegir() {
    return context.getString(R.string.elegir);
  }

  /**
   * Reads crear_nueva_cancion, and getsCrearCancionDescripcion below reads
   * crear_nueva_cancion_desc.
   */
  public String getsCrearCancion() {
    return context.getString(R.string.crear_nueva_cancion);
  }

  public String getsCrearCancionDescripcion() {
    return context.getString(R.string.crear_nueva_cancion_desc);
  }

  public String getsPreguntaBorrarCorreccion() {
    return context.getString(R.string.pregunta_borrar_correccion);
  }

  public String getsGrupo() {
    return context.getString(R.string.grupo);
  }
  public String getsSolicitudEnviada() {
    return context.getString(R.string.solicitud_enviada);
  }
  public String getsNotificaciones() {
    return context.getString(R.string.notificaciones);
  }

  public String getsPreguntaEditarEsquema() {
    return context.getString(R.string.pregunta_editar_esquema);
  }

    //PARAMETROS
  public String getsFormatoEspacio(String sValor, String sMedida) {
    // Calling getString with format arguments loads the resource and fills its placeholders in
    // order, as String.format does, so sValor goes into the first placeholder and sMedida into the
    // second.
    return context.getString(R.string.formato_espacio, sValor, sMedida);
  }
  public String getsFormatoDosPuntos(String sValor, String sMedida) {
    // Both getsFormatoDosPuntos overloads use this same formato_dos_puntos resource, so a change
    // to it affects both.
    return context.getString(R.string.formato_dos_puntos, sValor, sMedida);
  }

  public String getsFormatoDosPuntos(String sValor, int iMedida) {
    // iMedida is turned into text first, so this overload passes two Strings just like the one
    // above; for example ("Nivel", 5) fills the placeholders with "Nivel" and "5". Java picks this
    // version whenever the second argument is an int.
    return context.getString(R.string.formato_dos_puntos, sValor, String.valueOf(iMedida));
  }

  public String getsFormato(int iValor, int iMedida) {
    // Both ints are passed as they are, so formato_diagonal's placeholders receive Integer values
    // rather than text.
    return context.getString(R.string.formato_diagonal, iValor, iMedida);
  }

  public String getsFormatoNivel(int iMedida) {
    // The single int fills the one placeholder of formato_nivel.
    return context.getString(R.string.formato_nivel, iMedida);
  }

  public String getsFormatoDecuento(int iMedida) {
    return context.getString(R.string.formato_decuento,iMedida);
  }

  public String getsFormatoMonedas(int i ) {
    // getQuantityString uses i twice: first to choose the plural form under the current locale's
    // rules, then as the format argument, so 1 and 5 can produce different wording, each showing
    // its own number.
    return context.getResources().getQuantityString(R.plurals.formato_monedas, i, i);
  }

  /**
   * This takes no arguments even though it sits below the PARAMETROS marker, and so do the getters
   * after it apart from getsComprarPregunta.
   */
  public String getsFuncionalidad() {
    return context.getString(R.string.funcionalidad);
  }

  public String getsVideo() {
    return context.getString(R.string.video);
  }

  public String getsComprarPregunta(String sProducto) {
    // sProducto fills the only argument passed to the pregunta_comprar format.
    return context.getString(R.string.pregunta_comprar, sProducto);
  }

  public String getsRecompensaObtenida() { return context.getString(R.string.recompensa_obtenida); }

  public String getsVer() { return context.getString(R.string.ver); }

  public String getsDescargandoContenido() {
    return context.getString(R.string.descargando_contenido);
  }

  public String getsVisitar() {
    return context.getString(R.string.visitar);
  }
}
