/*
 * Reads a dispatch id from the first argument and prints the cars that
 * DaoFiniquito.buscarVistaFiniquito returns for it. On one connection with auto-commit off, it
 * inserts a header, then one detail row that carries that header's id, then rewrites the detail's
 * total cost. It then links the dispatch to the header and commits all four writes together. After
 * the connection closes, it prints the stored details and the header's open dispatches through
 * calls that take no connection, so they run after the commit.
 */
package Ejemplo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import Controler.DaoFiniquito;
import Model.FiniquitoVO;
import Model.Finiquito_cabeceraVo;
import jdbc.Conexion;

/**
 * Example: settles one dispatch, whose id is the only argument, through DaoFiniquito.
 */
public class EjemploFiniquito {

	public static void main(String[] args) throws Exception {
		// The id is required: no argument throws ArrayIndexOutOfBoundsException and non-numeric
		// text throws NumberFormatException.
		int despachoId = Integer.parseInt(args[0]);

		List<String[]> autos = DaoFiniquito.buscarVistaFiniquito(despachoId);
		System.out.println("Autos listos para finiquito del despacho " + despachoId + ":");
		for (String[] auto : autos) {
			// The test reads these rows with index 3 as the chassis and 22 as the total cost
			// already formatted as text.
			System.out.println("  chasis " + auto[3] + ", modelo " + auto[0] + ", costo total " + auto[22]);
		}

		// Declared outside the try because the header id is still needed after the connection is
		// closed.
		int cabeceraId;
		try (Connection conn = Conexion.conectar()) {
			// With auto-commit off, none of the writes below become permanent until the commit.
			conn.setAutoCommit(false);

			Finiquito_cabeceraVo cabecera = new Finiquito_cabeceraVo();
			cabecera.setFc_fecha("2026-12-17");
			cabecera.setFc_usuario(1);
			cabecera.setFc_maquina("ejemplo");
			cabeceraId = DaoFiniquito.insertarCabecera(conn, cabecera);
			// Zero is taken as failure; returning here closes the connection without committing.
			if (cabeceraId == 0) {
				System.out.println("No se pudo guardar la cabecera del finiquito.");
				return;
			}

			FiniquitoVO detalle = new FiniquitoVO();
			detalle.setF_modelo("Corolla");
			detalle.setF_anio("2019");
			detalle.setF_chasis("NZE161-0012345");
			detalle.setF_costo_total(8500000);
			detalle.setF_despachoid(despachoId);
			detalle.setF_cantidad(1);
			detalle.setF_usuario(1);
			detalle.setF_maquina("ejemplo");
			// The detail needs the id returned above, so the header must be inserted first.
			detalle.setF_finiquitocab_id(cabeceraId);
			DaoFiniquito.insertarFiniquitoDetalle(conn, detalle);

			detalle.setF_costo_total(8750000.5);
			// The chassis argument locates the row within this header, so it must equal the
			// chassis just inserted; the VO supplies the new values.
			DaoFiniquito.modifyDetalles(conn, detalle, cabeceraId, "NZE161-0012345");

			// BuscarDespachoFiniquito finds dispatches by dp_finiquitoid, so this link is what
			// makes this dispatch appear in the listing below.
			try (PreparedStatement ps = conn.prepareStatement("UPDATE despacho SET dp_finiquitoid = ? WHERE dp_id = ?")) {
				ps.setInt(1, cabeceraId);
				ps.setInt(2, despachoId);
				ps.executeUpdate();
			}
			conn.commit();
		}

		System.out.println("Detalles guardados del despacho " + despachoId + ":");
		for (String[] fila : DaoFiniquito.buscarFiniquitos(despachoId)) {
			System.out.println("  chasis " + fila[3] + ", modelo " + fila[0] + ", costo total " + fila[22]);
		}

		System.out.println("Despachos abiertos del finiquito " + cabeceraId + ":");
		// Columns 0, 2, 3 and 4 are the dispatch id, number, driver and quantity. In the test only
		// dispatches with state 0 come back.
		DefaultTableModel despachos = DaoFiniquito.BuscarDespachoFiniquito(cabeceraId);
		for (int i = 0; i < despachos.getRowCount(); i++) {
			System.out.println("  despacho " + despachos.getValueAt(i, 0) + " nro " + despachos.getValueAt(i, 2)
					+ ", chofer " + despachos.getValueAt(i, 3) + ", cantidad " + despachos.getValueAt(i, 4));
		}
	}
}
