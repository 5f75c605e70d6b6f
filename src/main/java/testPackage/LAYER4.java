/*
 * Prints a marker and returns true in every case, so the LAYER3 chain always succeeds.
 */
package testPackage;

public class LAYER4 {

	public static boolean table() {
		System.out.println("table");
		return true;
	}

}
