/*
 * Two static, process-wide values: a flag that starts true and a list of strings.
 */
package app.ui;

import java.util.List;

public final class PendingStateHolder {

	public static boolean enabled = true;
	public static List<String> stringList;

}
