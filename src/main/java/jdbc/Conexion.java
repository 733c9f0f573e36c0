package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the PostgreSQL database. The system properties db.url, db.user and
 * db.password point it elsewhere; by default it uses the finiquito database on this machine.
 */
public class Conexion {

	/**
	 * Opens a new connection on every call; the caller closes it.
	 */
	public static Connection conectar() throws SQLException {
		String url = System.getProperty("db.url", "jdbc:postgresql://localhost:5432/finiquito");
		String usuario = System.getProperty("db.user", "finiquito");
		String clave = System.getProperty("db.password", "finiquito");
		return DriverManager.getConnection(url, usuario, clave);
	}
}
