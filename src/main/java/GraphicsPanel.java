import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

// This class represents the graphics panel where all the animations
// are drawn.
public class GraphicsPanel extends JPanel implements Runnable
{
	/**
	 * listA holds the eight values being sorted; listB is the staging row, and only its first
	 * bSize cubes are drawn.
	 */
	private Cube[] listA, listB;
	private int bSize;
	private int StartX, StartY;
	private Message message;
	private JTextArea label;
	private Thread thread;
	private JButton resetButton;

	public GraphicsPanel(JTextArea messageLabel, JButton button)
	{
		setLayout(null);
		setBorder(BorderFactory.createEtchedBorder());
		setBackground(Color.lightGray);
		label = messageLabel;
		message = new Message();
		CreateCubes();
		resetButton = button;
	}

	// This method calls the drawing method to paint the
	// object onto the panel.
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		draw(g);
	}

	// This method draws each object onto the underlying image
	// that it represents.
	public void draw(Graphics g)
	{
		g.drawString("List A", 30, 50);
		g.drawString("List B", 30, 130);

		for (int i=0; i < listA.length; i++)
			listA[i].draw(g);

		for (int i=0; i < bSize; i++)
			listB[i].draw(g);
	}

	// This method creates the array of cube objects displayed
	// on the panel. Each cube has a random number.
	public void CreateCubes()
	{
		Random rg = new Random();
		int xOffset = 70;
		int yOffset = 30;
		// Eight is fixed here and in run's mergesort(listA, 0, 7); both must change together.
		listA = new Cube[8];
		listB = new Cube[8];
		Cube c;

		for (int i=0; i < 8; i++) {
			// Values 0 to 99 keep labels at one or two characters, as Cube's text offset expects.
			int r = rg.nextInt(100);
			c = new Cube(new Integer(r).toString(), xOffset, yOffset);
			listA[i] = c;
			// A 31-pixel step leaves a one-pixel gap between 30-pixel cubes: x = 70, 101, 132 and
			// so on.
			xOffset += 31;
		}

		xOffset = 70;

		for (int i=0; i < 8; i++) {
			// yOffset - 100 = -70 keeps list B cubes above the panel until an animation moves one
			// into view.
			c = new Cube("", xOffset, yOffset-100);
			c.setBeginColor();
			listB[i] = c;
			xOffset += 31;
		}
	}

	// Method used to reset the cubes.
	public void ResetCubes()
	{
		Random rg = new Random();
		int xOffset = 70;
		int yOffset = 30;

		// Reset items in list A.
		for (int i=0; i < 8; i++) {
			int r = rg.nextInt(100);
			listA[i].setText(new Integer(r).toString());
			listA[i].setX(xOffset);
			listA[i].setY(yOffset);
			listA[i].setBeginColor();
			xOffset += 31;
		}

		// The size of List B must be reset each time a new list
		// is sorted.
		bSize = 0;
	}

	public void start()
	{
		// Each Sort press starts a new thread, which draws through getGraphics instead of on the
		// event thread.
		thread = new Thread(this);
		thread.start();
	}

	public void stop()
	{
		// Clearing the reference does not halt a sort in progress; run never checks thread.
		thread = null;
	}

	public void run() 
	{
		mergesort(listA, 0, 7);

		// Change all the Cubes colors to show that
		// they have been sorted.
		for (int i=0; i < listA.length; i++)
			listA[i].setDisabledColor();

		Graphics g = getGraphics();
		draw(g);
		g.dispose();
		label.setText(message.FinishedMessage());
		// Re-enabled only here, after sorting ends, so Reset cannot run during an animation.
		resetButton.setEnabled(true);
	}

	public void Reset()
	{
		label.setText(message.StartMessage());
		ResetCubes();
		repaint();
	}

	// This recursive method keeps dividing the list into halves
	// until the segments have one item in each.
	void mergesort(Cube[] cubes, int lo, int hi)
	{
		if (lo < hi)
		{
			// For 0..7, m = 3 gives 0..3 and 4..7; merge recomputes the same m from lo and hi.
			int m = (lo + hi) / 2;
			mergesort(cubes, lo, m);
			mergesort(cubes, m + 1, hi);
			merge(cubes, lo, hi);
		}
	}

	// This method copies each item of the segment of list A
	// into list B. The values are then merged and copied back
	// into list A in order. 
	void merge(Cube[] cubes, int lo, int hi)
	{
		int n = hi-lo+1;
		int temp[] = new int[n];
		int k = 0;
		int m = (lo + hi) / 2;
		int xPosition = 70;
		// Merged cubes land back from the segment's own left edge, while list B always starts at x
		// = 70.
		int xStartPosition = cubes[lo].getX();

		// Change colors of Cubes in bottom half.
		label.setText(message.CopyMessage());
		int i, j;

		for (i = lo; i <= m; i++)
			cubes[i].setFindColor();

		// Change colors of Cubes in top half.
		for (j = hi; j >= m+1; j--)
			cubes[j].setFindColor();

		// Copy the lower half of list A to list B.
		for (i = lo; i <= m; i++)
		{
			copyToB(temp, cubes, k, i, xPosition);
			// temp[k] is stored only after copyToB returns, so inside that call temp[dest] is
			// still 0.
			temp[k] = cubes[i].getValue();
			k++;
			xPosition += 31;
		}

		// Copy the top half of list A to list B in reverse.
		for (j = hi; j >= m+1; j--)
		{
			// Reversing the top half makes temp rise then fall: halves [3, 8] and [1, 5] give [3,
			// 8, 5, 1].
			copyToB(temp, cubes, k, j, xPosition);
			temp[k] = cubes[j].getValue();
			k++;
			xPosition += 31;
		}

		// Merge list B items back into list A.
		label.setText(message.MergeMessage());
		long time = System.currentTimeMillis();
		try
		{
			time += 500;
			// Sleeping until a target time keeps the pacing fixed even when drawing is slow;
			// max(0, ...) avoids the IllegalArgumentException a negative sleep throws.
			Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
		}
		catch (InterruptedException ie) {}

		i = 0;
		j = n - 1;
		k = lo;

		// Taking the smaller end needs no bounds checks; the ends meet after exactly n picks, so
		// [3, 8, 5, 1] yields 1, 3, 5, 8. Ties take the front item.
		while (i <= j)
		{
			if (temp[i] <= temp[j])
			{
				copyToA(temp, cubes, k, i, xStartPosition);
				cubes[k].setText(new Integer(temp[i]).toString());
				k++;
				i++;
				xStartPosition += 31;
			}
			else 
			{
				copyToA(temp, cubes, k, j, xStartPosition);
				cubes[k].setText(new Integer(temp[j]).toString());
				k++;
				j--;
				xStartPosition += 31;
			}
		}
	}

	// This method copies items from List B back into the correct
	// positions in list A.
	public void copyToA(int[] temp, Cube[] cubes, int dest, int src, int xStartPosition)
	{
		// bSize = n makes draw show exactly this segment's list B cubes.
		bSize = temp.length;
		long time = System.currentTimeMillis();

		// Copy temp array into list B, so list B can be animated.
		for (int i=0; i < bSize; i++)
			listB[i].setText(new Integer(temp[i]).toString());

		// Animate item to be sorted up in list B.
		int y = listB[src].getY();
		// Two 39-pixel rises undo copyToB's two drops: 108 goes to 69, then to 30, the list A row.
		for (int i=0; i < 40; i++)
		{
			listB[src].setY(y - i);

			try
			{
				time += 18;
				Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
			}
			catch (InterruptedException ie) {}

			// draw paints this frame at once; repaint also queues a full repaint on the event
			// thread.
			Graphics g = getGraphics();
			draw(g);
			g.dispose();
			repaint();
		}

		// Animate item to be sorted across and over in list B.
		int x = listB[src].getX();
		if (x > xStartPosition)
		{
			int distance = Math.abs(x - xStartPosition);

			// Using <= ends exactly on the target and still runs one frame when distance is 0.
			for (int i=0; i <= distance; i++)
			{
				listB[src].setX(x - i);

				try
				{
					time += 18;
					Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
				}
				catch (InterruptedException ie) {}

				Graphics g = getGraphics();
				draw(g);
				g.dispose();
				repaint();
			}
		}
		else 
		{
			int distance = Math.abs(xStartPosition - x);

			for (int i=0; i <= distance; i++)
			{
				listB[src].setX(x + i);

				try
				{
					time += 18;
					Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
				}
				catch (InterruptedException ie) {}

				Graphics g = getGraphics();
				draw(g);
				g.dispose();
				repaint();
			}
		}

		// Animate item to be sorted up into list A.
		y = listB[src].getY();
		for (int i=0; i < 40; i++)
		{
			listB[src].setY(y - i);

			try
			{
				time += 18;
				Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
			}
			catch (InterruptedException ie) {}

			Graphics g = getGraphics();
			draw(g);
			g.dispose();
			repaint();
		}

		// Copy item from List B into correct List A position.
		cubes[dest].setText(listB[src].getText());
		cubes[dest].setY(listB[src].getY());
		cubes[dest].setX(listB[src].getX());
		// -100 moves the used list B cube above the panel; setBeginColor re-renders dest with its
		// new label.
		listB[src].setY(-100);
		cubes[dest].setBeginColor();
		listB[src].setBeginColor();
	}

	// This method copies items from List A into List B.
	public void copyToB(int[] temp, Cube[] cubes, int dest, int src, int xPosition)
	{
		bSize = temp.length;

		// Copy the values in the temp array into List B Cubes.
		for (int i=0; i < bSize; i++)
			listB[i].setText(new Integer(temp[i]).toString());

		long time = System.currentTimeMillis();

		// Animate List A item down into position in List B.
		int y = cubes[src].getY();
		// The loop above wrote temp[dest], still 0, into this cube; the real label is restored
		// here and again at the end.
		listB[dest].setText(cubes[src].getText());
		listB[dest].setY(cubes[src].getY());
		listB[dest].setX(cubes[src].getX());

		for (int i=0; i < 40; i++)
		{
			// y runs from 30 to 69 here, then from 69 to 108 in the second drop.
			listB[dest].setY(y + i);

			try
			{
				time += 18;
				Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
			}
			catch (InterruptedException ie) {}

			listB[dest].setFindColor();
			Graphics g = getGraphics();
			draw(g);
			g.dispose();
			repaint();
		}

		// Animate item across in List B to correct position.
		int x = cubes[src].getX();
		if (x > xPosition)
		{

			int distance = Math.abs(x - xPosition);

			for (int i=0; i <= distance; i++)
			{
				listB[dest].setX(x - i);

				try
				{
					time += 18;
					Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
				}
				catch (InterruptedException ie) {}

				listB[dest].setFindColor();
				Graphics g = getGraphics();
				draw(g);
				g.dispose();
				repaint();
			}
		}
		else {

			int distance = Math.abs(xPosition - x);

			for (int i=0; i <= distance; i++)
			{
				listB[dest].setX(x + i);

				try
				{
					time += 18;
					Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
				}
				catch (InterruptedException ie) {}

				listB[dest].setFindColor();
				Graphics g = getGraphics();
				draw(g);
				g.dispose();
				repaint();
			}
		}

		// Animate item down in List B to final position.
		y = listB[dest].getY();
		for (int i=0; i < 40; i++)
		{
			listB[dest].setY(y + i);

			try
			{
				time += 18;
				Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
			}
			catch (InterruptedException ie) {}

			listB[dest].setFindColor();
			Graphics g = getGraphics();
			draw(g);
			g.dispose();
			repaint();
		}

		listB[dest].setText(cubes[src].getText());
	}
	}
