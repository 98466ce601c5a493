/*
 * Holds the pieces of one SQL statement as strings and joins them verbatim into SELECT, INSERT or
 * UPDATE text. getConsulta reads fields, table, condition and an optional order, getInsertar reads
 * table, fields and values, and getActualizar reads table, values and condition.
 */
package top.selvizo.corocatolico.objeto;

public class ObjConsultaSQL {
    private String sCampos;
    private String sCondicion;
    private String sOrdenar;
    private String sTabla;
    private String sValues;

    public ObjConsultaSQL() {}

    /**
     * The argument order is fields, table, condition, order, and sValues is left null, so
     * setsValues must be called before getInsertar or getActualizar.
     */
    public ObjConsultaSQL(String sCampos, String sTabla, String sCondicion, String sOrdenar) {
        this.sCampos = sCampos;
        this.sCondicion = sCondicion;
        this.sOrdenar = sOrdenar;
        this.sTabla = sTabla;
    }
    public void setsCampos(String sCampos) {
        this.sCampos = sCampos;
    }
    public void setsCondicion(String sCondicion) {
        this.sCondicion = sCondicion;
    }
    public void setsOrdenar(String sOrdenar) {
        this.sOrdenar = sOrdenar;
    }
    public void setsTabla(String sTabla) {
        this.sTabla = sTabla;
    }
    public void setsValues(String sValues) {
        this.sValues = sValues;
    }

    public String getsCampos() {
        return sCampos;
    }

    public String getsCondicion() {
        return sCondicion;
    }

    public String getsOrdenar() {
        return sOrdenar;
    }

    public String getsTabla() {
        return sTabla;
    }

    public String getsValues() {
        return sValues;
    }

    /**
     * Only ORDER BY is optional; WHERE is always written. Example: fields "id", table "t",
     * condition "id = 1" and null order give "SELECT id\nFROM t\nWHERE id = 1\n".
     */
    public String getConsulta(){
        String consulta = "SELECT "+sCampos+"\n" +
                "FROM "+sTabla+"\n" +
                "WHERE "+sCondicion+"\n";
        if (sOrdenar != null){
            consulta += "ORDER BY "+sOrdenar+"\n";
        }
        return consulta;
    }
    public String getInsertar(){
        return "INSERT INTO "+sTabla+"("+sCampos+")\n" +
                "VALUES ("+sValues+")\n";
    }
    /**
     * Here sValues must be a SET list such as "a = 1, b = 2", not the plain value list used by
     * getInsertar.
     */
    public String getActualizar(){
        return "UPDATE "+sTabla+" \n" +
                "SET "+sValues+"\n" +
                "WHERE "+sCondicion+"\n";
    }
    /**
     * Printing or concatenating this object therefore yields the SELECT text.
     */
    @Override
    public String toString() {
        return this.getConsulta();
    }
}
