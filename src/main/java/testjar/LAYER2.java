/*
 * Prints a marker and passes on LAYER3.someFunction's result.
 */
package testjar;

import testPackage.LAYER3;

public class LAYER2 {

    int x = 0;

    public boolean doStuff() {
        System.out.println("stuff");
        if(LAYER3.someFunction()){
            return true;
        }else{
            return false;
        }

    }


}
