/*
 * Integration tests for DaoFiniquito and utGen.cambDecimal against the database that Conexion
 * points at, after loading the schema script once. The helpers insert dispatches with plain SQL
 * and build headers and details through DaoFiniquito itself. Each test writes on its own
 * connection, then checks the effect through the read calls, mostly after that connection is
 * closed. Where auto-commit is left on, each write becomes permanent as soon as it runs.
 */
package Controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import Model.FiniquitoVO;
import Model.Finiquito_cabeceraVo;
import Util.utGen;
import jdbc.Conexion;

/**
 * Runs the six calls against the PostgreSQL database that jdbc.Conexion points at. Each test
 * makes its own dispatches and headers, so the tests pass on a clean database and on a rerun.
 */
public class DaoFiniquitoTest {

	/**
	 * Sends the whole script in one execute call. A missing resource leaves in null, so the read
	 * fails before any test runs.
	 */
	@BeforeClass
	public static void cargarEsquema() throws Exception {
		try (InputStream in = DaoFiniquitoTest.class.getResourceAsStream("/finiquito.sql");
		     Connection conn = Conexion.conectar();
		     Statement st = conn.createStatement()) {
			st.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/**
	 * Binds the values in order and returns the first column of the first row. The statement must
	 * return a row, as the RETURNING clauses here do.
	 */
	private static int insertarId(Connection conn, String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	private static int nuevoDespacho(Connection conn, String chofer, int estado, Integer finiquitoid) throws SQLException {
		// Each dispatch gets number "D-" plus the driver, quantity 2 and a fixed arrival date.
		// Pass null as finiquitoid to leave it unlinked.
		return insertarId(conn, "INSERT INTO despacho (dp_fechallegada,dp_nrodespacho,dp_chofer,dp_cantidad,dp_estado,dp_finiquitoid)"
				+ " VALUES (DATE '2026-12-01', ?, ?, 2, ?, ?) RETURNING dp_id", "D-" + chofer, chofer, estado, finiquitoid);
	}

	/**
	 * These fixed values are what the first test reads back.
	 */
	private static int nuevaCabecera(Connection conn) throws SQLException {
		Finiquito_cabeceraVo cab = new Finiquito_cabeceraVo();
		cab.setFc_fecha("2026-12-17");
		cab.setFc_usuario(7);
		cab.setFc_maquina("caja1");
		return DaoFiniquito.insertarCabecera(conn, cab);
	}

	/**
	 * Only these five fields are set; every other amount stays 0.0 and every other text field
	 * null.
	 */
	private static FiniquitoVO detalle(String chasis, int despachoid, int cabeceraId, double costoTotal) {
		FiniquitoVO f = new FiniquitoVO();
		f.setF_modelo("Corolla");
		f.setF_chasis(chasis);
		f.setF_costo_total(costoTotal);
		f.setF_despachoid(despachoid);
		f.setF_finiquitocab_id(cabeceraId);
		return f;
	}

	@Test
	public void insertarCabeceraDevuelveElIdDeLaFilaNueva() throws Exception {
		try (Connection conn = Conexion.conectar()) {
			int id = nuevaCabecera(conn);
			assertTrue(id > 0);
			try (PreparedStatement ps = conn.prepareStatement("SELECT fc_fecha,fc_usuario,fc_maquina FROM finiquito_cabecera WHERE fc_id = ?")) {
				ps.setInt(1, id);
				try (ResultSet rs = ps.executeQuery()) {
					assertTrue(rs.next());
					assertEquals("2026-12-17", rs.getString(1));
					assertEquals(7, rs.getInt(2));
					assertEquals("caja1", rs.getString(3));
				}
			}
		}
	}

	/**
	 * The rolled-back first insert must leave no row. That shows insertarFiniquitoDetalle writes
	 * inside the caller's transaction instead of committing on its own.
	 */
	@Test
	public void insertarFiniquitoDetalleEscribeEnLaTransaccionDelLlamador() throws Exception {
		int despacho;
		try (Connection conn = Conexion.conectar()) {
			despacho = nuevoDespacho(conn, "Juan", 0, null);
			conn.setAutoCommit(false);
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("DESCARTADO", despacho, nuevaCabecera(conn), 1));
			conn.rollback();
			assertTrue(DaoFiniquito.buscarFiniquitos(despacho).isEmpty());

			int cab = nuevaCabecera(conn);
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("CH-1", despacho, cab, 1234567.5));
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("CH-2", despacho, cab, 1500000));
			conn.commit();
		}
		// The rows are expected in insertion order: CH-1, then CH-2.
		List<String[]> filas = DaoFiniquito.buscarFiniquitos(despacho);
		assertEquals(2, filas.size());
		assertEquals("CH-1", filas.get(0)[3]);
		assertEquals("1.234.567,5", filas.get(0)[22]);
		assertEquals(String.valueOf(despacho), filas.get(0)[25]);
		assertEquals("CH-2", filas.get(1)[3]);
		assertEquals("1.500.000", filas.get(1)[22]);
	}

	/**
	 * cabA and cabB both hold JTD-ABC-123, and cabA also holds JTD-ABC-1234. Modifying under cabA
	 * with lower-case "jtd-abc-123" must change only cabA's exact match, which shows the match
	 * ignores case but not length.
	 */
	@Test
	public void modifyDetallesCambiaSoloElDetalleDeEsaCabecera() throws Exception {
		int despacho;
		try (Connection conn = Conexion.conectar()) {
			despacho = nuevoDespacho(conn, "Ana", 0, null);
			int cabA = nuevaCabecera(conn);
			int cabB = nuevaCabecera(conn);
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("JTD-ABC-123", despacho, cabA, 100));
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("JTD-ABC-123", despacho, cabB, 100));
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle("JTD-ABC-1234", despacho, cabA, 100));
			DaoFiniquito.modifyDetalles(conn, detalle("JTD-ABC-999", despacho, cabA, 250.75), cabA, "jtd-abc-123");
		}
		List<String[]> filas = DaoFiniquito.buscarFiniquitos(despacho);
		assertEquals("JTD-ABC-999", filas.get(0)[3]);
		assertEquals("250,75", filas.get(0)[22]);
		assertEquals("JTD-ABC-123", filas.get(1)[3]);
		assertEquals("100", filas.get(1)[22]);
		assertEquals("JTD-ABC-1234", filas.get(2)[3]);
	}

	/**
	 * Two dispatches get one car each. Only the car of the queried dispatch must come back, as a
	 * 29-entry row whose last four entries are the dispatch id, number, arrival date and quantity.
	 */
	@Test
	public void buscarVistaFiniquitoDevuelveLosAutosDelDespacho() throws Exception {
		int despacho;
		try (Connection conn = Conexion.conectar()) {
			despacho = nuevoDespacho(conn, "Pedro", 0, null);
			int otro = nuevoDespacho(conn, "Luis", 0, null);
			String auto = "INSERT INTO despacho_auto (despachoid,modelo,chasis,costo_total) VALUES (?, 'Yaris', ?, ?) RETURNING despachoid";
			insertarId(conn, auto, despacho, "V-1", 2500000.4);
			insertarId(conn, auto, otro, "V-2", 1);
		}
		List<String[]> filas = DaoFiniquito.buscarVistaFiniquito(despacho);
		assertEquals(1, filas.size());
		String[] fila = filas.get(0);
		assertEquals(29, fila.length);
		assertEquals("V-1", fila[3]);
		assertEquals("Pedro", fila[4]);
		assertEquals("2.500.000,4", fila[22]);
		assertEquals(String.valueOf(despacho), fila[25]);
		assertEquals("D-Pedro", fila[26]);
		assertEquals("2026-12-01", fila[27]);
		assertEquals("2", fila[28]);
	}

	/**
	 * Of three dispatches, only the one with state 0 linked to cab qualifies. The one with state 1
	 * and the one linked to another header must be left out.
	 */
	@Test
	public void buscarDespachoFiniquitoDevuelveSoloLosDespachosAbiertosDelFiniquito() throws Exception {
		int cab;
		int abierto;
		try (Connection conn = Conexion.conectar()) {
			cab = nuevaCabecera(conn);
			abierto = nuevoDespacho(conn, "Rosa", 0, cab);
			nuevoDespacho(conn, "Rosa", 1, cab);
			nuevoDespacho(conn, "Rosa", 0, nuevaCabecera(conn));
		}
		DefaultTableModel modelo = DaoFiniquito.BuscarDespachoFiniquito(cab);
		assertEquals(5, modelo.getColumnCount());
		assertEquals(1, modelo.getRowCount());
		assertEquals(String.valueOf(abierto), modelo.getValueAt(0, 0));
		assertEquals("Rosa", modelo.getValueAt(0, 3));
	}

	/**
	 * No dispatch or header has id -1; the table model must still carry its 5 columns with zero
	 * rows.
	 */
	@Test
	public void unIdSinCoincidenciasDaResultadosVacios() {
		assertTrue(DaoFiniquito.buscarVistaFiniquito(-1).isEmpty());
		assertTrue(DaoFiniquito.buscarFiniquitos(-1).isEmpty());
		DefaultTableModel modelo = DaoFiniquito.BuscarDespachoFiniquito(-1);
		assertEquals(5, modelo.getColumnCount());
		assertEquals(0, modelo.getRowCount());
	}

	@Test
	public void cambDecimalUsaPuntoDeMilesYComaDecimal() {
		utGen ut = new utGen();
		assertEquals("1.234.567,5", ut.cambDecimal(1234567.5));
		assertEquals("1.500.000", ut.cambDecimal(1500000));
		assertEquals("0", ut.cambDecimal(0));
		// With at most two decimals, -1234.567 rounds to -1234.57 and is grouped as "-1.234,57";
		// zero prints as "0" because the pattern keeps one integer digit.
		assertEquals("-1.234,57", ut.cambDecimal(-1234.567));
	}
}
