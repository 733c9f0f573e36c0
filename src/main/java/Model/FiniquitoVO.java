/*
 * Mutable holder for one detail row, with one private field per column and a plain getter and
 * setter for each, and no validation. Amounts are doubles, ids and counts are ints, and everything
 * else, dates included, is text. Fields never set keep Java defaults: null for text and 0 for
 * numbers. Callers fill only what they need: the test's helper sets only the model, chassis, total
 * cost, dispatch and header. The example also fills the year, count, user and machine.
 */
package Model;

/**
 * One finiquito_detalle row: the settlement detail of one car.
 */
public class FiniquitoVO {
	private String f_modelo;
	private String f_anio;
	/**
	 * Text such as colour is stored as given; the example leaves it null.
	 */
	private String f_color;
	/**
	 * When modifyDetalles is called, the old chassis is passed separately to locate the row. This
	 * field can therefore carry a new value, as the test does when it turns JTD-ABC-123 into
	 * JTD-ABC-999.
	 */
	private String f_chasis;
	private String f_chofer;
	/**
	 * Kept as a String, so no date parsing or format check happens here.
	 */
	private String f_fecha;
	/**
	 * This and the other double amounts are 0.0 unless set, so a detail built like the test's
	 * helper stores zero in every amount except the total.
	 */
	private double f_precio_auto;
	private String f_proveedor;
	private double f_precio_origen;
	private double f_gasto_flete_maritimo;
	private double f_gasto_garantia;
	private double f_gasto_desconsolidada;
	private double f_gasto_locales;
	private double f_gasto_japon;
	private double f_pcfinal_iquique;
	private double f_pcauto_origen;
	private double f_despacho;
	private double f_ciguena;
	private double f_precio_unico;
	private double f_grandes_tiendas;
	private double f_amparo;
	private double f_chaperia_kilometraje;
	/**
	 * The one amount both callers set. It comes back as text with '.' for thousands and ',' for
	 * decimals, e.g. 1234567.5 reads back as "1.234.567,5".
	 */
	private double f_costo_total;
	private double f_diferencia_origen;
	private String f_dueno;
	/**
	 * Ties the detail to a dispatch's dp_id; buscarFiniquitos(despachoId) finds details by it and
	 * returns it as text at index 25.
	 */
	private int f_despachoid;
	private String f_despachonumero;
	private String f_fechallegada;
	/**
	 * The example sets 1 for its single car.
	 */
	private int f_cantidad;
	/**
	 * The example fills this and f_maquina with the same user and machine values it gives the
	 * header.
	 */
	private int f_usuario;
	private String f_maquina;
	/**
	 * Must hold the id returned by insertarCabecera; left unset it is 0, the same value the
	 * example treats as a failed header insert.
	 */
	private int f_finiquitocab_id;

	public String getF_modelo() {
		return f_modelo;
	}

	public void setF_modelo(String f_modelo) {
		this.f_modelo = f_modelo;
	}

	public String getF_anio() {
		return f_anio;
	}

	public void setF_anio(String f_anio) {
		this.f_anio = f_anio;
	}

	public String getF_color() {
		return f_color;
	}

	public void setF_color(String f_color) {
		this.f_color = f_color;
	}

	public String getF_chasis() {
		return f_chasis;
	}

	public void setF_chasis(String f_chasis) {
		this.f_chasis = f_chasis;
	}

	public String getF_chofer() {
		return f_chofer;
	}

	public void setF_chofer(String f_chofer) {
		this.f_chofer = f_chofer;
	}

	public String getF_fecha() {
		return f_fecha;
	}

	public void setF_fecha(String f_fecha) {
		this.f_fecha = f_fecha;
	}

	public double getF_precio_auto() {
		return f_precio_auto;
	}

	public void setF_precio_auto(double f_precio_auto) {
		this.f_precio_auto = f_precio_auto;
	}

	public String getF_proveedor() {
		return f_proveedor;
	}

	public void setF_proveedor(String f_proveedor) {
		this.f_proveedor = f_proveedor;
	}

	public double getF_precio_origen() {
		return f_precio_origen;
	}

	public void setF_precio_origen(double f_precio_origen) {
		this.f_precio_origen = f_precio_origen;
	}

	public double getF_gasto_flete_maritimo() {
		return f_gasto_flete_maritimo;
	}

	public void setF_gasto_flete_maritimo(double f_gasto_flete_maritimo) {
		this.f_gasto_flete_maritimo = f_gasto_flete_maritimo;
	}

	public double getF_gasto_garantia() {
		return f_gasto_garantia;
	}

	public void setF_gasto_garantia(double f_gasto_garantia) {
		this.f_gasto_garantia = f_gasto_garantia;
	}

	public double getF_gasto_desconsolidada() {
		return f_gasto_desconsolidada;
	}

	public void setF_gasto_desconsolidada(double f_gasto_desconsolidada) {
		this.f_gasto_desconsolidada = f_gasto_desconsolidada;
	}

	public double getF_gasto_locales() {
		return f_gasto_locales;
	}

	public void setF_gasto_locales(double f_gasto_locales) {
		this.f_gasto_locales = f_gasto_locales;
	}

	public double getF_gasto_japon() {
		return f_gasto_japon;
	}

	public void setF_gasto_japon(double f_gasto_japon) {
		this.f_gasto_japon = f_gasto_japon;
	}

	public double getF_pcfinal_iquique() {
		return f_pcfinal_iquique;
	}

	public void setF_pcfinal_iquique(double f_pcfinal_iquique) {
		this.f_pcfinal_iquique = f_pcfinal_iquique;
	}

	public double getF_pcauto_origen() {
		return f_pcauto_origen;
	}

	public void setF_pcauto_origen(double f_pcauto_origen) {
		this.f_pcauto_origen = f_pcauto_origen;
	}

	public double getF_despacho() {
		return f_despacho;
	}

	public void setF_despacho(double f_despacho) {
		this.f_despacho = f_despacho;
	}

	public double getF_ciguena() {
		return f_ciguena;
	}

	public void setF_ciguena(double f_ciguena) {
		this.f_ciguena = f_ciguena;
	}

	public double getF_precio_unico() {
		return f_precio_unico;
	}

	public void setF_precio_unico(double f_precio_unico) {
		this.f_precio_unico = f_precio_unico;
	}

	public double getF_grandes_tiendas() {
		return f_grandes_tiendas;
	}

	public void setF_grandes_tiendas(double f_grandes_tiendas) {
		this.f_grandes_tiendas = f_grandes_tiendas;
	}

	public double getF_amparo() {
		return f_amparo;
	}

	public void setF_amparo(double f_amparo) {
		this.f_amparo = f_amparo;
	}

	public double getF_chaperia_kilometraje() {
		return f_chaperia_kilometraje;
	}

	public void setF_chaperia_kilometraje(double f_chaperia_kilometraje) {
		this.f_chaperia_kilometraje = f_chaperia_kilometraje;
	}

	public double getF_costo_total() {
		return f_costo_total;
	}

	public void setF_costo_total(double f_costo_total) {
		this.f_costo_total = f_costo_total;
	}

	public double getF_diferencia_origen() {
		return f_diferencia_origen;
	}

	public void setF_diferencia_origen(double f_diferencia_origen) {
		this.f_diferencia_origen = f_diferencia_origen;
	}

	public String getF_dueno() {
		return f_dueno;
	}

	public void setF_dueno(String f_dueno) {
		this.f_dueno = f_dueno;
	}

	public int getF_despachoid() {
		return f_despachoid;
	}

	public void setF_despachoid(int f_despachoid) {
		this.f_despachoid = f_despachoid;
	}

	public String getF_despachonumero() {
		return f_despachonumero;
	}

	public void setF_despachonumero(String f_despachonumero) {
		this.f_despachonumero = f_despachonumero;
	}

	public String getF_fechallegada() {
		return f_fechallegada;
	}

	public void setF_fechallegada(String f_fechallegada) {
		this.f_fechallegada = f_fechallegada;
	}

	public int getF_cantidad() {
		return f_cantidad;
	}

	public void setF_cantidad(int f_cantidad) {
		this.f_cantidad = f_cantidad;
	}

	public int getF_usuario() {
		return f_usuario;
	}

	public void setF_usuario(int f_usuario) {
		this.f_usuario = f_usuario;
	}

	public String getF_maquina() {
		return f_maquina;
	}

	public void setF_maquina(String f_maquina) {
		this.f_maquina = f_maquina;
	}

	public int getF_finiquitocab_id() {
		return f_finiquitocab_id;
	}

	public void setF_finiquitocab_id(int f_finiquitocab_id) {
		this.f_finiquitocab_id = f_finiquitocab_id;
	}
}
