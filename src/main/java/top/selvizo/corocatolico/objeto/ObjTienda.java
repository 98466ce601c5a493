package top.selvizo.corocatolico.objeto;

import top.selvizo.corocatolico.R;

/**
 * Store item (one row of table Tienda). iIdTTP is the product type: 1 fondo, 2 imagen, 3 lista,
 * 4 postal, 5 moneda, 6 limite, 7 funcionalidad, 8 objeto, 9 contenido; iProducto is the id in
 * that product's own table. A new item (iId 0) is the "watch a video" row of the coin tab.
 */
public class ObjTienda {

    private int iId;
    private int iIdTTP;
    private int iProducto;
    private int iCosto;
    private int iDescuento;
    private int iAppVersion;
    private int iActivo;
    /**
     * May be null; isReferencia checks it before use, and toString prints null.
     */
    private ObjProducto oProducto;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdTTP(int iIdTTP) {
        this.iIdTTP = iIdTTP;
    }

    public void setiProducto(int iProducto) {
        this.iProducto = iProducto;
    }

    public void setiCosto(int iCosto) {
        this.iCosto = iCosto;
    }

    public void setiDescuento(int iDescuento) {
        this.iDescuento = iDescuento;
    }

    public void setiAppVersion(int iAppVersion) {
        this.iAppVersion = iAppVersion;
    }

    public void setiActivo(int iActivo) {
        this.iActivo = iActivo;
    }

    public void setoProducto(ObjProducto oProducto) {
        this.oProducto = oProducto;
    }

    public int getiId() {
        return iId;
    }

    public int getiIdTTP() {
        return iIdTTP;
    }

    public int getiProducto() {
        return iProducto;
    }

    public int getiCosto() {
        return iCosto;
    }

    public int getiDescuento() {
        return iDescuento;
    }

    public int getiAppVersion() {
        return iAppVersion;
    }

    public int getiActivo() {
        return iActivo;
    }

    public ObjProducto getoProducto() {
        return oProducto;
    }

    /**
     * Cost after the percentage discount, in integer arithmetic: cost 50 with 15% gives 43. Not
     * stored; 0 means free.
     */
    public int getiCostoConDescuento() {
        // Multiply before dividing so the fraction survives: 50 * 15 = 750, / 100 = 7, 50 - 7 =
        // 43. Dividing 15 / 100 first would give no discount. iCosto * iDescuento must fit in an
        // int.
        return iCosto - iCosto * iDescuento / 100;
    }

    /**
     * A coin item (type 5) whose product link is a web address: it is visited instead of being
     * installed from the store by package name.
     */
    public boolean isReferencia() {
        // Type and null are checked first, so a missing product gives false instead of an
        // exception; "http" also matches https links.
        return iIdTTP == 5 && oProducto != null && oProducto.getsLink().startsWith("http");
    }

    /**
     * Drawable by type, from the product id through the tables of ObjCategoria (1, 2),
     * ObjAplicacion (5) and ObjObjeto (7); lists and limits have a fixed icon, any other type
     * gets funcion.
     */
    public int getIdResImagen() {
        // Types 4, 8, 9 and any unknown type keep this default, because no case sets them.
        int iRes = R.drawable.funcion;
        switch (iIdTTP) {
            case 1:
            case 2:
                // Types 1 and 2 share the category lookup, keyed by iProducto.
                ObjCategoria oCategoria = new ObjCategoria();
                oCategoria.setiId(iProducto);
                iRes = oCategoria.getIdResImagen();
                break;
            case 3:
                iRes = R.drawable.lista_s;
                break;
            case 5:
                ObjAplicacion oAplicacion = new ObjAplicacion();
                oAplicacion.setiId(iProducto);
                iRes = oAplicacion.getIdResImagen();
                break;
            case 6:
                iRes = R.drawable.limite;
                break;
            case 7:
                ObjObjeto oObjeto = new ObjObjeto();
                oObjeto.setiId(iProducto);
                iRes = oObjeto.getIdResImagen();
                break;
        }
        return iRes;
    }

    @Override
    public String toString() {
        return "ObjTienda{" +
                "iId=" + iId +
                ", iIdTTP=" + iIdTTP +
                ", iProducto=" + iProducto +
                ", iCosto=" + iCosto +
                ", iDescuento=" + iDescuento +
                ", iAppVersion=" + iAppVersion +
                ", iActivo=" + iActivo +
                ", oProducto=" + oProducto +
                '}';
    }
}
