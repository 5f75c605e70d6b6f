/*
 * Prints a marker, then returns whatever LAYER4.table reports, which is currently true.
 */
package testPackage;

public class LAYER3 {
	
	public static boolean someFunction() {
		System.out.println("pringle");
		if(LAYER4.table())
			return true;
		return false;
	}

}
