import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

// This frame demonstrates the insertion sort
// algorithm for an array of numeric values.
public class MyFrame extends JFrame
{
	private JButton autoButton,
			resetButton;
	private JTextArea messageLabel;
	private InsertionPanel insertionPanel;
	private Message message;

	public MyFrame()
	{
		super("Insertion Sort");
		Container contentPane=getContentPane();

		// panel for top of frame, as in MergeApplet
		JPanel northPanel=new JPanel();
		northPanel.setBackground(new Color(159, 5, 5));
		northPanel.setBorder(BorderFactory.createEtchedBorder());
		autoButton = new JButton("    Sort    ");
		resetButton = new JButton("   Reset   ");
		JLabel space=new JLabel("     ");

		// set style of buttons
		Border BBorder=BorderFactory.createRaisedBevelBorder();
		autoButton.setBorder(BBorder);
		resetButton.setBorder(BBorder);

		northPanel.add(autoButton);
		northPanel.add(space);
		northPanel.add(resetButton);

		// register event listeners
		ButtonHandler handler=new ButtonHandler();
		autoButton.addActionListener(handler);
		resetButton.addActionListener(handler);

		// Panel for bottom of frame.
		JPanel southPanel=new JPanel();
		southPanel.setBackground(new Color(255, 255, 192));
		southPanel.setPreferredSize(new Dimension(0, 80));
		southPanel.setBorder(BorderFactory.createEtchedBorder());
		messageLabel=new JTextArea();
		messageLabel.setBackground(new Color(255, 255, 192));
		southPanel.add(messageLabel);

		// Panel for middle of frame.
		insertionPanel=new InsertionPanel();
		message = new Message();
		messageLabel.setText(message.InsertStartMessage());

		contentPane.add(northPanel, BorderLayout.NORTH);
		contentPane.add(insertionPanel, BorderLayout.CENTER);
		contentPane.add(southPanel, BorderLayout.SOUTH);
		setSize(420, 300);
	}

	/**
	 * Shared by both buttons, as in MergeApplet: both stay disabled while sorting, run
	 * re-enables Reset, and Reset re-enables Sort.
	 */
	private class ButtonHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object source=event.getSource();
			if(source == autoButton)
			{
				insertionPanel.start();
				autoButton.setEnabled(false);
				resetButton.setEnabled(false);
			}
			if(source == resetButton)
			{
				insertionPanel.Reset();
				autoButton.setEnabled(true);
			}
		}
	}

	// This panel draws the row of cubes and animates its sort,
	// as GraphicsPanel does for the merge sort.
	private class InsertionPanel extends JPanel implements Runnable
	{
		// The eight cubes in row order; sorting moves the cubes themselves.
		private Cube[] list;
		private Thread thread;

		public InsertionPanel()
		{
			setLayout(null);
			setBorder(BorderFactory.createEtchedBorder());
			setBackground(Color.lightGray);
			list = new Cube[8];

			for (int i=0; i < 8; i++)
				list[i] = new Cube("", 0, 0);

			ResetCubes();
		}

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			draw(g);
		}

		public void draw(Graphics g)
		{
			g.drawString("List", 30, 90);

			for (int i=0; i < list.length; i++)
				list[i].draw(g);
		}

		// Gives each cube a random number 0 to 99 and puts it back
		// in the row, with GraphicsPanel's 31-pixel step.
		public void ResetCubes()
		{
			Random rg = new Random();
			int xOffset = 70;

			for (int i=0; i < 8; i++) {
				list[i].setText(Integer.toString(rg.nextInt(100)));
				list[i].setX(xOffset);
				list[i].setY(70);
				list[i].setBeginColor();
				xOffset += 31;
			}
		}

		public void start()
		{
			thread = new Thread(this);
			thread.start();
		}

		public void run()
		{
			insertionsort(list);

			// Change all the Cubes colors to show that
			// they have been sorted.
			for (int i=0; i < list.length; i++)
				list[i].setDisabledColor();

			Graphics g = getGraphics();
			draw(g);
			g.dispose();
			messageLabel.setText(message.FinishedMessage());
			resetButton.setEnabled(true);
		}

		public void Reset()
		{
			messageLabel.setText(message.InsertStartMessage());
			ResetCubes();
			repaint();
		}

		// Each item in turn is lifted out of the row, every larger item
		// on its left slides one place right, and the item drops into the gap.
		void insertionsort(Cube[] cubes)
		{
			for (int i=1; i < cubes.length; i++)
			{
				Cube item = cubes[i];
				messageLabel.setText(message.LiftMessage());
				item.setGreenColor();
				move(item, 0, -40);
				messageLabel.setText(message.ShiftMessage());
				int j = i - 1;

				while (j >= 0 && cubes[j].getValue() > item.getValue())
				{
					move(cubes[j], 31, 0);
					// The item stays in the array, so draw keeps showing it.
					cubes[j+1] = cubes[j];
					cubes[j] = item;
					j--;
				}

				messageLabel.setText(message.DropMessage());
				move(item, 70 + 31 * (j+1) - item.getX(), 0);
				move(item, 0, 40);
				item.setBeginColor();
			}
		}

		// Moves a cube one pixel a frame, dx across and dy down.
		private void move(Cube cube, int dx, int dy)
		{
			long time = System.currentTimeMillis();
			int x = cube.getX(), y = cube.getY();
			int steps = Math.max(Math.abs(dx), Math.abs(dy));

			for (int i=1; i <= steps; i++)
			{
				cube.setX(x + dx * i / steps);
				cube.setY(y + dy * i / steps);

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
	}
}
