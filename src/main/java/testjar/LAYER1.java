/*
 * Holds an int with two paths: testMethod runs the LAYER2 to LAYER4 chain and sets input to 2 on
 * true, and doStuff deserializes a ConcretePage from a.txt and prints its input.
 */
package testjar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

public class LAYER1 {

    int input;

    public LAYER1(int in) {
        input = in;
    }

    public void out() {
        System.out.println(input);
    }

    public boolean testMethod() {
        LAYER2 y = new LAYER2();
        if (y.doStuff()) {
            input = 2;
            return true;
        } else {
            return false;
        }
    }


    public void doStuff() throws FileNotFoundException, IOException, ClassNotFoundException{
    	File f = new File("a.txt"); 
    	try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
    		// Only ConcretePage and String, the type of author, pass; !* rejects every other
    		// class.
    		in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
    				"testjar.ConcretePage;java.lang.String;!*"));
    		// Deserializing runs ConcretePage.readObject, which reads another byte of standard
    		// input.
    		ConcretePage cp = (ConcretePage) in.readObject();
    	
    		System.out.println(cp.getInput());
    	}
    	
    }



}
