import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs under a display (xvfb-run -a): Cube asks for the screen, and GraphicsPanel draws
// through getGraphics(), which is null until the applet is shown.
public class MergeAppletTest
{
	private JFrame frame;
	private MergeApplet applet;

	@Before
	public void setUp()
	{
		// As MergeSortDemo hosts it.
		applet = new MergeApplet();
		applet.init();
		applet.start();
		frame = new JFrame();
		frame.getContentPane().add(applet);
		frame.setSize(420, 320);
		frame.setVisible(true);
	}

	@After
	public void tearDown()
	{
		frame.dispose();
	}

	static Object field(Object owner, String name) throws Exception
	{
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static int[] values(Cube[] cubes)
	{
		int[] v = new int[cubes.length];

		for (int i=0; i < cubes.length; i++)
			v[i] = cubes[i].getValue();

		return v;
	}

	// A full sort animates for about two and a half minutes.
	@Test
	public void sortThenReset() throws Exception
	{
		GraphicsPanel panel = (GraphicsPanel) field(applet, "graphicsPanel");
		JButton sort = (JButton) field(applet, "autoButton");
		JButton reset = (JButton) field(applet, "resetButton");
		JTextArea text = (JTextArea) field(applet, "messageLabel");
		Cube[] listA = (Cube[]) field(panel, "listA");
		int[] expected = values(listA);
		Arrays.sort(expected);

		sort.doClick();
		((Thread) field(panel, "thread")).join();

		assertArrayEquals(expected, values(listA));
		assertEquals("List is sorted!", text.getText());
		assertTrue(reset.isEnabled());
		assertFalse(sort.isEnabled());

		reset.doClick();

		assertEquals(new Message().StartMessage(), text.getText());
		assertTrue(sort.isEnabled());
		assertEquals(0, field(panel, "bSize"));

		for (int v : values(listA))
			assertTrue(v >= 0 && v < 100);
	}

	// An odd segment out of order, with a tie, away from position 0: only it changes, and its
	// cubes land back in their own places in list A.
	@Test
	public void mergeSegmentWithTies() throws Exception
	{
		GraphicsPanel panel = (GraphicsPanel) field(applet, "graphicsPanel");
		Cube[] listA = (Cube[]) field(panel, "listA");
		int[] start = {40, 30, 20, 5, 5, 1, 10, 0};

		for (int i=0; i < 8; i++)
			listA[i].setText(Integer.toString(start[i]));

		panel.mergesort(listA, 3, 5);

		assertArrayEquals(new int[] {40, 30, 20, 1, 5, 5, 10, 0}, values(listA));

		for (int i=0; i < 8; i++)
		{
			assertEquals(70 + 31 * i, listA[i].getX());
			assertEquals(30, listA[i].getY());
		}
	}
}
