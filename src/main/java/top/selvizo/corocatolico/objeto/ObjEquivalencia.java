/*
 * Holds an id, a key string, a list of note names and a list of chords for one equivalence entry.
 * Each getter returns "" or a new empty list for a null field, and that empty value is not stored.
 * toString reports list sizes rather than list contents.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;

public class ObjEquivalencia
{
    private int iId;
    private ArrayList<String> lstNotas;
    private ArrayList<ObjAcorde> lstAcordes;
    private String sLlave;

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsLlave(String sLlave) {
        this.sLlave = sLlave;
    }

    public void setLstNotas(ArrayList<String> lstNotas) {
        // Stores the caller's list reference, so later changes to that list show up through
        // getLstNotas.
        this.lstNotas = lstNotas;
    }

    public void setLstAcordes(ArrayList<ObjAcorde> lstAcordes) {
        this.lstAcordes = lstAcordes;
    }

    public int getiId() {
        return iId;
    }

    public String getsLlave()
    {
        if (sLlave == null)
        {
            return "";
        }

        return sLlave;
    }

    /**
     * When lstNotas is null, each call returns a separate empty list, so items added to it are
     * lost; use setLstNotas to attach a list.
     */
    public ArrayList<String> getLstNotas()
    {
        if (lstNotas == null)
        {
            return new ArrayList<String>();
        }

        return lstNotas;
    }

    public ArrayList<ObjAcorde> getLstAcordes()
    {
        if (lstAcordes == null)
        {
            return new ArrayList<ObjAcorde>();
        }

        return lstAcordes;
    }

    @Override
    public String toString() {
        return "ObjEquivalencia{" +
                "iId=" + iId +
                ", sLlave='" + getsLlave() + '\'' +
                ", lstNotas=" + getLstNotas().size() +
                ", lstAcordes=" + getLstAcordes().size() +
                '}';
    }
}
