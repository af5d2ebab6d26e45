/*
 * Plain mutable holder for one riddle: an id that can only be set, plus the riddle text and its
 * answer, each with getter and setter.
 */
package com.tellelin.adivinaadivinanza.beans;

/**
 * Una adivinanza: su texto y su resultado.
 */
public class Adivinanza {

	private int id;
	private String adivinanza;
	private String resultado;

	public void setId(int id) {
		this.id = id;
	}

	public String getAdivinanza() {
		return adivinanza;
	}

	public void setAdivinanza(String adivinanza) {
		this.adivinanza = adivinanza;
	}

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
}
