/*
 * Holds the three values written to a new finiquito_cabecera row; the row's id is not kept here
 * but returned by DaoFiniquito.insertarCabecera.
 */
package Model;

/**
 * One finiquito_cabecera row: the header that the detail rows hang under.
 */
public class Finiquito_cabeceraVo {
	/**
	 * Date as text; the test reads back exactly the string it set.
	 */
	private String fc_fecha;
	private int fc_usuario;
	private String fc_maquina;

	public String getFc_fecha() {
		return fc_fecha;
	}

	public void setFc_fecha(String fc_fecha) {
		this.fc_fecha = fc_fecha;
	}

	public int getFc_usuario() {
		return fc_usuario;
	}

	public void setFc_usuario(int fc_usuario) {
		this.fc_usuario = fc_usuario;
	}

	public String getFc_maquina() {
		return fc_maquina;
	}

	public void setFc_maquina(String fc_maquina) {
		this.fc_maquina = fc_maquina;
	}
}
