package Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * General helpers. cambDecimal formats the amount columns that DaoFiniquito returns as text.
 */
public class utGen {

	/**
	 * Formats an amount with '.' between thousands and ',' before at most two decimals, without
	 * trailing zeros: 1234567.5 gives "1.234.567,5". The JVM's default locale plays no part.
	 */
	public String cambDecimal(double valor) {
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
		simbolos.setGroupingSeparator('.');
		simbolos.setDecimalSeparator(',');
		simbolos.setMinusSign('-');
		return new DecimalFormat("#,##0.##", simbolos).format(valor);
	}
}
