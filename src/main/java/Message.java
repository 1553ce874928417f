/**
 * Texts contain \n breaks, which the JTextArea showing them renders as separate lines.
 */
public class Message
{
	public String StartMessage()
	{
		String text = "Click the sort button to sort list using the\nrecursive merge sort algorithm.";
		return text;
	}

	public String CopyMessage()
	{
		String text = "Copy a sub-division of List A into List B.";
		return text;
	}

	public String MergeMessage()
	{
		String text = "Copy(Merge) the items in List B back into List A\nin sorted order.";
		return text;
	}

	public String FinishedMessage()
	{
		String text = "List is sorted!";
		return text;
	}

	public String InsertStartMessage()
	{
		String text = "Click the sort button to sort list using the\ninsertion sort algorithm.";
		return text;
	}

	public String LiftMessage()
	{
		String text = "Lift the next item (green) out of the list.";
		return text;
	}

	public String ShiftMessage()
	{
		String text = "Move each larger item on its left one place right.";
		return text;
	}

	public String DropMessage()
	{
		String text = "Drop the item into the gap.";
		return text;
	}
}
