/*
 * Fixed set of four ECompatir constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum ECompatir {
    TEXTO,
    AUDIO,
    IMAGEN,
    VIDEO,
}
