/*
 * Drives MyFrame's insertion sort through its buttons and by calling insertionsort directly,
 * reading private state by reflection, then checks that values end sorted, ties keep their order,
 * and every cube returns to its row slot.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs under a display (xvfb-run -a), as MergeAppletTest does; its helpers read private state.
public class MyFrameTest
{
	private MyFrame frame;

	@Before
	public void setUp()
	{
		frame = new MyFrame();
		// Shown first, since the panel draws through getGraphics() while sorting.
		frame.setVisible(true);
	}

	@After
	public void tearDown()
	{
		frame.dispose();
	}

	@Test
	public void sortThenReset() throws Exception
	{
		Object panel = MergeAppletTest.field(frame, "insertionPanel");
		JButton sort = (JButton) MergeAppletTest.field(frame, "autoButton");
		JButton reset = (JButton) MergeAppletTest.field(frame, "resetButton");
		JTextArea text = (JTextArea) MergeAppletTest.field(frame, "messageLabel");
		Cube[] list = (Cube[]) MergeAppletTest.field(panel, "list");
		int[] expected = MergeAppletTest.values(list);
		Arrays.sort(expected);

		// doClick starts the sort thread; joining it waits out the whole animation.
		sort.doClick();
		((Thread) MergeAppletTest.field(panel, "thread")).join();

		assertArrayEquals(expected, MergeAppletTest.values(list));
		assertEquals(new Message().FinishedMessage(), text.getText());
		assertTrue(reset.isEnabled());
		assertFalse(sort.isEnabled());

		reset.doClick();

		assertEquals(new Message().InsertStartMessage(), text.getText());
		assertTrue(sort.isEnabled());

		for (int v : MergeAppletTest.values(list))
			assertTrue(v >= 0 && v < 100);
	}

	// The smallest value, last, travels the whole way; equal values keep their order.
	@Test
	public void insertionSortWithTies() throws Exception
	{
		Object panel = MergeAppletTest.field(frame, "insertionPanel");
		Cube[] list = (Cube[]) MergeAppletTest.field(panel, "list");
		int[] start = {7, 3, 7, 9, 3, 5, 8, 1};
		// A shallow copy records which cube stood where before sorting moves them.
		Cube[] cubes = list.clone();

		for (int i=0; i < 8; i++)
			list[i].setText(Integer.toString(start[i]));

		Method sort = panel.getClass().getDeclaredMethod("insertionsort", Cube[].class);
		sort.setAccessible(true);
		// Runs on the test thread, so it returns only after every move; the (Object) cast passes
		// the array as one argument.
		sort.invoke(panel, (Object) list);

		assertArrayEquals(new int[] {1, 3, 3, 5, 7, 7, 8, 9}, MergeAppletTest.values(list));
		// The loop stops at an equal value (strict >), so the 3 from index 1 stays ahead of the
		// one from index 4.
		assertSame(cubes[1], list[1]);
		assertSame(cubes[4], list[2]);
		assertSame(cubes[0], list[4]);
		assertSame(cubes[2], list[5]);

		for (int i=0; i < 8; i++)
		{
			// Slot i sits at 70 + 31*i, e.g. index 7 at 287.
			assertEquals(70 + 31 * i, list[i].getX());
			assertEquals(70, list[i].getY());
		}
	}
}
