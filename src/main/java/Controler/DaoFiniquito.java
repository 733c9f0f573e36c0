/*
 * Static JDBC helpers for finiquito records: two methods write header rows to finiquito_cabecera
 * and detail rows to finiquito_detalle, and three read from the listado_para_finiquito view,
 * finiquito_detalle and despacho. The write methods use the caller's Connection and never close or
 * commit it, so the caller controls the transaction. They throw SQLException to the caller. The
 * read methods open their own connection through Conexion.conectar, close it on return, and print
 * failures instead of throwing. insertarCabecera returns the new header's key, which the caller
 * can place in each detail's f_finiquitocab_id and later pass to modifyDetalles. The two list
 * readers fill 29-slot string arrays in the same slot order.
 */
package Controler;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;

public class DaoFiniquito {
	   /**
	    * Created once when the class loads and shared by both list readers; every money column
	    * they read passes through its cambDecimal, whose String result fills the array slot.
	    */
	   public static utGen ut = new utGen();
	
	   /**
	    * Binds all 32 columns from the value object's getters and runs one insert. Text and fecha
	    * values go in as strings, amounts as doubles, and ids and counts as ints. Only the
	    * statement is closed here; the connection stays open for the caller's next insert.
	    */
	   public static void insertarFiniquitoDetalle( Connection conn, Model.FiniquitoVO finiquito )
	    throws SQLException
	  {
	    // The column list, the 32 placeholders and the setX indexes below must stay in the same
	    // order and count. Appending a column at the end means adding one name, one "?" and index
	    // 33.
	    String insert = "INSERT INTO finiquito_detalle (f_modelo,f_anio,f_color,f_chasis,f_chofer,f_fecha,f_precio_auto,f_proveedor,f_precio_origen,f_gasto_flete_maritimo,f_gasto_garantia,f_gasto_desconsolidada,f_gasto_locales,f_gasto_japon,f_pcfinal_iquique,f_pcauto_origen,f_despacho,f_ciguena,f_precio_unico,f_grandes_tiendas,f_amparo,f_chaperia_kilometraje,f_costo_total,f_diferencia_origen,f_dueno,f_despachoid,f_despachonumero,f_fechallegada,f_cantidad,f_usuario,f_maquina,f_finiquitocab_id )" + 
	      "values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	    

	    
	    try (PreparedStatement ps = conn.prepareStatement(insert);) {
	      ps.setString(1, finiquito.getF_modelo());
	      ps.setString(2, finiquito.getF_anio());
	      ps.setString(3, finiquito.getF_color());
	      ps.setString(4, finiquito.getF_chasis());
	      ps.setString(5, finiquito.getF_chofer());
	      ps.setString(6, finiquito.getF_fecha());
	      ps.setDouble(7, finiquito.getF_precio_auto());
	      ps.setString(8, finiquito.getF_proveedor());
	      ps.setDouble(9, finiquito.getF_precio_origen());
	      ps.setDouble(10, finiquito.getF_gasto_flete_maritimo());
	      ps.setDouble(11, finiquito.getF_gasto_garantia());
	      ps.setDouble(12, finiquito.getF_gasto_desconsolidada());
	      ps.setDouble(13, finiquito.getF_gasto_locales());
	      ps.setDouble(14, finiquito.getF_gasto_japon());
	      ps.setDouble(15, finiquito.getF_pcfinal_iquique());
	      ps.setDouble(16, finiquito.getF_pcauto_origen());
	      ps.setDouble(17, finiquito.getF_despacho());
	      ps.setDouble(18, finiquito.getF_ciguena());
	      ps.setDouble(19, finiquito.getF_precio_unico());
	      ps.setDouble(20, finiquito.getF_grandes_tiendas());
	      ps.setDouble(21, finiquito.getF_amparo());
	      ps.setDouble(22, finiquito.getF_chaperia_kilometraje());
	      ps.setDouble(23, finiquito.getF_costo_total());
	      ps.setDouble(24, finiquito.getF_diferencia_origen());
	      ps.setString(25, finiquito.getF_dueno());
	      ps.setInt(26, finiquito.getF_despachoid());
	      ps.setString(27, finiquito.getF_despachonumero());
	      ps.setString(28, finiquito.getF_fechallegada());
	      ps.setInt(29, finiquito.getF_cantidad());
	      ps.setInt(30, finiquito.getF_usuario());
	      ps.setString(31, finiquito.getF_maquina());
	      // Parameter 32 ties the detail to its header row. modifyDetalles later selects rows by
	      // this value.
	      ps.setInt(32, finiquito.getF_finiquitocab_id());
	      
	      // The returned row count is not checked, so a failure shows up only as the SQLException
	      // thrown to the caller.
	      ps.executeUpdate();
	    }
	  }
	   
	   /**
	    * Inserts one header row and returns its generated key. It returns 0 when the insert does
	    * not report exactly one row or when no key row comes back. For example, a new header given
	    * key 57 returns 57, and 0 signals that no key was obtained.
	    */
	   public static int  insertarCabecera( Connection conn, Model.Finiquito_cabeceraVo finiquito_cabecera )
	    throws SQLException
	  {
	    String insert = "INSERT INTO finiquito_cabecera (fc_fecha,fc_usuario,fc_maquina )" + 
	      "values( ?,?,?)";
	    // Stays 0 unless a key is read below, so 0 is the "no key" result.
	    int retornar = 0;
	    
	    // The driver hands back the new header's generated key through getGeneratedKeys below.
	    try (PreparedStatement ps = conn.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);) {
	      ps.setString(1, finiquito_cabecera.getFc_fecha());
	      ps.setInt(2, finiquito_cabecera.getFc_usuario());
	      ps.setString(3, finiquito_cabecera.getFc_maquina());
	      
	      int row = ps.executeUpdate();
	        // Keys are read only after exactly one row was inserted.
	        if (row == 1) {
	          try (ResultSet result = ps.getGeneratedKeys()) {
	            if (result.next()) {
	              // Reads the first column of the first key row as an int.
	              retornar = result.getInt(1);
	            }
	          }
	        }
	    }
	    return retornar;
	  }
	 
	   /**
	    * Overwrites all 31 data columns of every detail row under header id whose chassis matches
	    * chasis. f_finiquitocab_id itself is never changed. Because f_chasis is both set from the
	    * object and matched by chasis, a chassis can be renamed by putting the new value in the
	    * object and passing the old one as chasis. The row count is ignored: no match changes
	    * nothing silently, and several matches are all overwritten.
	    */
	   public static void  modifyDetalles( Connection conn, Model.FiniquitoVO finiquito_detalle , int id, String chasis)
		        throws SQLException
		    {
		        // Placeholders 1 to 31 follow the SET list; 32 and 33 are the WHERE values.
		        String modify = "UPDATE finiquito_detalle SET f_modelo=?,f_anio=?,f_color=?,f_chasis=?,f_chofer=?,f_fecha=?,f_precio_auto=?,f_proveedor=?,f_precio_origen=?,f_gasto_flete_maritimo=?,f_gasto_garantia=?,f_gasto_desconsolidada=?,f_gasto_locales=?,f_gasto_japon=?,f_pcfinal_iquique=?,f_pcauto_origen=?,f_despacho=?,f_ciguena=?,f_precio_unico=?,f_grandes_tiendas=?,f_amparo=?,f_chaperia_kilometraje=?,f_costo_total=?,f_diferencia_origen=?,f_dueno=?,f_despachoid=?,f_despachonumero=?,f_fechallegada=?,f_cantidad=?,f_usuario=?,f_maquina=? WHERE f_finiquitocab_id = ?  and f_chasis ilike ?" ;
		            try (PreparedStatement ps = conn.prepareStatement(modify)) {
		            ps.setString(1, finiquito_detalle.getF_modelo());
		            ps.setString(2, finiquito_detalle.getF_anio());
		            ps.setString(3, finiquito_detalle.getF_color());
		            ps.setString(4, finiquito_detalle.getF_chasis());
		            ps.setString(5, finiquito_detalle.getF_chofer());
		            ps.setString(6, finiquito_detalle.getF_fecha());
		            ps.setDouble(7, finiquito_detalle.getF_precio_auto());
		            ps.setString(8, finiquito_detalle.getF_proveedor());
		            ps.setDouble(9, finiquito_detalle.getF_precio_origen());
		            ps.setDouble(10, finiquito_detalle.getF_gasto_flete_maritimo());
		            ps.setDouble(11, finiquito_detalle.getF_gasto_garantia());
		            ps.setDouble(12, finiquito_detalle.getF_gasto_desconsolidada());
		            ps.setDouble(13, finiquito_detalle.getF_gasto_locales());
		            ps.setDouble(14, finiquito_detalle.getF_gasto_japon());
		            ps.setDouble(15, finiquito_detalle.getF_pcfinal_iquique());
		            ps.setDouble(16, finiquito_detalle.getF_pcauto_origen());
		            ps.setDouble(17, finiquito_detalle.getF_despacho());
		            ps.setDouble(18, finiquito_detalle.getF_ciguena());
		            ps.setDouble(19, finiquito_detalle.getF_precio_unico());
		            ps.setDouble(20, finiquito_detalle.getF_grandes_tiendas());
		            ps.setDouble(21, finiquito_detalle.getF_amparo());
		            ps.setDouble(22, finiquito_detalle.getF_chaperia_kilometraje());
		            ps.setDouble(23, finiquito_detalle.getF_costo_total());
		            ps.setDouble(24, finiquito_detalle.getF_diferencia_origen());
		            ps.setString(25, finiquito_detalle.getF_dueno());
		            ps.setInt(26, finiquito_detalle.getF_despachoid());
		            ps.setString(27, finiquito_detalle.getF_despachonumero());
		            ps.setString(28, finiquito_detalle.getF_fechallegada());
		            ps.setInt(29, finiquito_detalle.getF_cantidad());
		            ps.setInt(30, finiquito_detalle.getF_usuario());
		            ps.setString(31, finiquito_detalle.getF_maquina());
		            
		            // Restricts the update to the details of one header.
		            ps.setInt(32, id);
		            // The chassis is compared with ilike, so only the detail whose whole chassis is
		            // chasis, in any case, is updated. A % or _ inside chasis still acts as a wildcard.
		            ps.setString(33, chasis);
		            ps.executeUpdate();
		            }
		        
		    }
	   
	   /**
	    * Turns each view row for one despachoid into a 29-slot String array. Text columns are
	    * copied as they are, and amounts are formatted through cambDecimal. Slot order matches
	    * buscarFiniquitos, so a screen can show either list in the same columns.
	    */
	   public static List<String[]> buscarVistaFiniquito(int id) {
	        List<String[]> listaModelos = new ArrayList<>();
	                String sql = "SELECT * FROM listado_para_finiquito WHERE despachoid = ?";
	        // The connection is opened here and closed by try-with-resources when the method
	        // returns.
	        try (Connection conn = Conexion.conectar();
	             PreparedStatement pst = conn.prepareStatement(sql)) {
	        
	            pst.setInt(1, id);
	            ResultSet rs = pst.executeQuery();
	            while (rs.next()) {
	                String[] modelo = new String[29];
	                modelo[0] = rs.getString("modelo");
	                modelo[1] = rs.getString("ano");
	                modelo[2] = rs.getString("color");
	                modelo[3] = rs.getString("chasis");
	                modelo[4] = rs.getString("dp_chofer");
	                modelo[5] = rs.getString("fecha");
	                // getDouble returns 0 for SQL NULL, so a missing amount becomes a formatted
	                // zero, while a missing text column stays null.
	                modelo[6] = ut.cambDecimal(rs.getDouble("precio_auto_final"));
	                modelo[7] = rs.getString("proveedor");
	                modelo[8] = ut.cambDecimal(rs.getDouble("precio_origen_exterior"));
	                modelo[9] = ut.cambDecimal(rs.getDouble("gasto_flete_maritimo"));
	                modelo[10] = ut.cambDecimal(rs.getDouble("gasto_garantia"));
	                modelo[11] = ut.cambDecimal(rs.getDouble("gasto_desconsolidado"));
	                modelo[12] = ut.cambDecimal(rs.getDouble("gasto_locales"));
	                modelo[13] = ut.cambDecimal(rs.getDouble("gasto_subasta_japon"));
	                modelo[14] = ut.cambDecimal(rs.getDouble("precio_final_hasta_iquique"));
	                modelo[15] = ut.cambDecimal(rs.getDouble("precio_origen"));
	                modelo[16] = ut.cambDecimal(rs.getDouble("despacho"));
	                modelo[17] = ut.cambDecimal(rs.getDouble("ciguena"));
	                modelo[18] = ut.cambDecimal(rs.getDouble("precio_cv"));
	                modelo[19] = ut.cambDecimal(rs.getDouble("grandes_tienda"));
	                modelo[20] = ut.cambDecimal(rs.getDouble("recurso_amparo"));
	                modelo[21] = ut.cambDecimal(rs.getDouble("chaperia_km"));
	                modelo[22] = ut.cambDecimal(rs.getDouble("costo_total"));
	                modelo[23] = ut.cambDecimal(rs.getDouble("diferencia_precio_origen"));
	                modelo[24] = rs.getString("dueno");
	                // The numeric id is read as text so it fits the String array.
	                modelo[25] = rs.getString("despachoid");
	                modelo[26] = rs.getString("dp_nrodespacho");
	                modelo[27] = rs.getString("dp_fechallegada");
	                modelo[28] = rs.getString("dp_cantidad");
	        
	                listaModelos.add(modelo);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return listaModelos;
	    }
	   
	   /**
	    * Reads stored detail rows for one dispatch into the same 29-slot layout as
	    * buscarVistaFiniquito, ordered ascending by f_id_finiquito. The filter is f_despachoid
	    * only, so details from every header that share that dispatch are returned.
	    */
	   public static  List<String[]> buscarFiniquitos(int id){
	        List<String[]> listaModelos = new ArrayList<>();
	                String sql = "SELECT * FROM finiquito_detalle WHERE f_despachoid = ? order by f_id_finiquito";
	        try (Connection conn = Conexion.conectar();
	             PreparedStatement pst = conn.prepareStatement(sql)) {
	        
	            pst.setInt(1, id);
	            ResultSet rs = pst.executeQuery();
	            while (rs.next()) {
	                // Slot meanings mirror buscarVistaFiniquito; for example, slot 18 holds
	                // f_precio_unico here and precio_cv there.
	                String[] modelo = new String[29];
	                modelo[0] = rs.getString("f_modelo");
	                modelo[1] = rs.getString("f_anio");
	                modelo[2] = rs.getString("f_color");
	                modelo[3] = rs.getString("f_chasis");
	                modelo[4] = rs.getString("f_chofer");
	                modelo[5] = rs.getString("f_fecha");
	                modelo[6] = ut.cambDecimal(rs.getDouble("f_precio_auto"));
	                modelo[7] = rs.getString("f_proveedor");
	                modelo[8] = ut.cambDecimal(rs.getDouble("f_precio_origen"));
	                modelo[9] = ut.cambDecimal(rs.getDouble("f_gasto_flete_maritimo"));
	                modelo[10] = ut.cambDecimal(rs.getDouble("f_gasto_garantia"));
	                modelo[11] = ut.cambDecimal(rs.getDouble("f_gasto_desconsolidada"));
	                modelo[12] = ut.cambDecimal(rs.getDouble("f_gasto_locales"));
	                modelo[13] = ut.cambDecimal(rs.getDouble("f_gasto_japon"));
	                modelo[14] = ut.cambDecimal(rs.getDouble("f_pcfinal_iquique"));
	                modelo[15] = ut.cambDecimal(rs.getDouble("f_pcauto_origen"));
	                modelo[16] = ut.cambDecimal(rs.getDouble("f_despacho"));
	                modelo[17] = ut.cambDecimal(rs.getDouble("f_ciguena"));
	                modelo[18] = ut.cambDecimal(rs.getDouble("f_precio_unico"));
	                modelo[19] = ut.cambDecimal(rs.getDouble("f_grandes_tiendas"));
	                modelo[20] = ut.cambDecimal(rs.getDouble("f_amparo"));
	                modelo[21] = ut.cambDecimal(rs.getDouble("f_chaperia_kilometraje"));
	                modelo[22] = ut.cambDecimal(rs.getDouble("f_costo_total"));
	                modelo[23] = ut.cambDecimal(rs.getDouble("f_diferencia_origen"));
	                modelo[24] = rs.getString("f_dueno");
	                modelo[25] = rs.getString("f_despachoid");
	                modelo[26] = rs.getString("f_despachonumero");
	                modelo[27] = rs.getString("f_fechallegada");
	                modelo[28] = rs.getString("f_cantidad");
	        
	                listaModelos.add(modelo);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return listaModelos;
	    }
	   
	   /**
	    * Builds a five-column table model with one row per despacho row that has dp_estado 0 and
	    * the given dp_finiquitoid; rows with any other dp_estado are left out. The model is
	    * created before the query, so on failure the caller still gets the headers with zero rows.
	    */
	   public static DefaultTableModel BuscarDespachoFiniquito(int id) {
		    String sql = "SELECT dp_id,dp_fechallegada,dp_nrodespacho,dp_chofer,dp_cantidad FROM despacho WHERE dp_estado = 0 AND dp_finiquitoid=?";

		    String[] columnas = { "DESPACHO ID", "FECHA", "DESPACHO NRO", "CHOFER", "CANTIDAD" };
		    // The model starts with 0 rows and gets one row per result. DefaultTableModel reports
		    // every cell as editable by default.
		    DefaultTableModel modelo = new DefaultTableModel(columnas, 0);

		    try (Connection conn = Conexion.conectar();
		         PreparedStatement ps = conn.prepareStatement(sql);
		         
		        ) {
		    	 ps.setInt(1, id);
		        // Prints the SQL text with its "?" placeholder, not the bound id.
		        System.out.println("sql "+ sql );
		        // Errors while running or reading the query are caught here, and errors while
		        // connecting or preparing are caught by the outer catch. Both only print the stack
		        // trace.
		        try (ResultSet rs = ps.executeQuery()) {
		            while (rs.next()) {
		                String[] datos = new String[5];
		                datos[0] = rs.getString("dp_id");
		                datos[1] = rs.getString("dp_fechallegada");
		                datos[2] = rs.getString("dp_nrodespacho");
		                datos[3] = rs.getString("dp_chofer");
		                datos[4] = rs.getString("dp_cantidad");

		                modelo.addRow(datos);
		            }
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		    } catch (Exception e) {
		        e.printStackTrace();
		    }

		    return modelo;
		}

}
