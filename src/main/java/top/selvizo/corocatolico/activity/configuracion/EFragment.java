/*
 * Fixed set of eleven EFragment constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum EFragment {
    ORACION,
    MI_ORACION,
    LISTA,
    MI_LISTA,
    APLICACION,
    JUEGO,
    LIBRO,
    NOVEDAD,
    LISTA_EDITAR,
    ORACION_EDITAR,
    LISTA_DET,
}
