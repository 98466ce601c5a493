/*
 * Holds one song line as a chord line and a text line, both with carriage returns removed, plus
 * the list of chord tokens parsed from the chord line.
 */
package top.selvizo.corocatolico.objeto;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjLineaContenido {
	private ArrayList<String> lstAcordes = new ArrayList<String>();
	private String sContenido, sNumLinea, sAcorde;


	public ObjLineaContenido(String sAcorde, String sContenido) {

		// A null for either argument throws NullPointerException here.
		this.sAcorde = sAcorde.replace("\r", "");
		this.sContenido = sContenido.replace("\r", "");

		// The raw argument, still containing any \r, is parsed here, but the trim on each token
		// removes a trailing \r anyway.
		setLstAcordes(sAcorde);
	}

	public void setsNumLinea(String sNumLinea) {
		this.sNumLinea = sNumLinea;
	}

	/**
	 * This only replaces the stored text; the token list still reflects the earlier chord line, so
	 * call setLstAcordes too to keep them matched.
	 */
	public void setsAcorde(String sAcorde) {
		this.sAcorde = sAcorde.replace("\r", "");
	}

	public void setsContenido(String sContenido) {
		this.sContenido = sContenido.replace("\r", "");
	}

	public void setLstAcordes(String sAcorde) {

		// Dashes become spaces, then colons and intro, Intro, INTRO and Intermedio are removed
		// wherever they appear, and the result is split on spaces: "Intro: C-G" becomes " C G",
		// giving C and G.
		StringTokenizer stAcorde = new StringTokenizer(sAcorde.replace("-", " ").replace(":","").replace("intro", "").replace("Intro", "").replace("INTRO", "").replace("Intermedio", ""), " ");
		// The list is cleared first, so each call replaces the tokens instead of adding to them.
		lstAcordes.clear();
		while (stAcorde.hasMoreTokens()) {
			lstAcordes.add(stAcorde.nextToken().trim());
		}
	}

	public String getsNumLinea() {
		return sNumLinea;
	}

	public String getsAcorde() {
		return sAcorde;
	}

	public String getsContenido() {
		return sContenido;
	}

	public ArrayList<String> getLstAcordes() {
		// The field itself is returned, so a caller's changes to the list show up in this object.
		return lstAcordes;
	}

}
