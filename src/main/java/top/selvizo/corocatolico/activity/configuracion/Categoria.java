/*
 * Fixed set of ten Categoria constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum Categoria {
    INICIO,
    BUSCAR,
    INFORMACION,
    PROMOCION,
    BANNER,
    ESQUEMA,
    LISTA,
    INFOESQUEMA,
    NO_CATOLICO,
    CORREGIR,
}
