/*
 * JUnit tests that put chosen bytes on standard input, run code from the testjar package, and
 * compare what it printed to standard output. Before each test, capture swaps System.out for an
 * in-memory buffer. After each test, restore puts both original streams back, so each test sees
 * only its own output. Each test must call input before the code under test reads System.in.
 */
package testjar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestjarTest {

	private final InputStream stdin = System.in;
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setIn(stdin);
		System.setOut(stdout);
	}

	private void input(int... bytes) {
		byte[] b = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			b[i] = (byte) bytes[i];
		System.setIn(new ByteArrayInputStream(b));
	}

	private String lines() {
		// Carriage returns are dropped so the expected strings can use plain \n whatever line
		// separator println emits.
		return printed.toString().replace("\r", "");
	}

	@Test
	public void programPrintsTheValueThreeTimesWhenReadBack() throws Exception {
		input(2, 3, 3);
		Testjar.main(new String[0]);
		assertEquals("2\n2\n2\n", lines());
	}

	@Test
	public void programPrintsZeroWhenFieldsAreNotRestored() throws Exception {
		input('A');
		Testjar.main(new String[0]);
		assertEquals("0\n", lines());
	}

	@Test
	public void testMethodCallsDownTheLayers() {
		LAYER1 foo = new LAYER1(0);
		assertTrue(foo.testMethod());
		assertEquals("stuff\npringle\ntable\n", lines());
		assertEquals(2, foo.input);
	}

	@Test
	public void concretePageKeepsItsFieldsWhenReadWithThree() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(new ConcretePage("Alice", "Beth", 7));
		out.flush();
		// Standard input must hold the byte 3 before readObject runs, because this test expects
		// the fields to survive when 3 is read.
		input(3);
		ConcretePage cp = (ConcretePage) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("Alice", cp.getUser());
		assertEquals("Beth", cp.getAuthor());
		assertEquals(7, cp.getInput());
	}

	@Test(expected = InvalidClassException.class)
	public void filterRefusesOtherClasses() throws Exception {
		// Writes an ArrayList to a.txt in the working directory, then expects doStuff to end in
		// InvalidClassException.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("a.txt"))) {
			out.writeObject(new ArrayList<String>());
		}
		new LAYER1(0).doStuff();
	}
}
