package Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * General helpers. cambDecimal formats the amount columns that DaoFiniquito returns as text.
 */
public class utGen {

	/**
	 * Formats an amount with '.' between thousands and ',' before at most two decimals, without
	 * trailing zeros: 1234567.5 gives "1.234.567,5". The JVM's default locale plays no part.
	 */
	public String cambDecimal(double valor) {
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols(Locale.ROOT);
		simbolos.setGroupingSeparator('.');
		simbolos.setDecimalSeparator(',');
		return new DecimalFormat("#,##0.##", simbolos).format(valor);
	}
}
