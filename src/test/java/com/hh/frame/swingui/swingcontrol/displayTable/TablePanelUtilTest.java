/*
 * Checks TablePanelUtil through its JTable: each form of data input, row numbering, editability,
 * sorting, column dragging, striping and click highlighting. Colours are read as they would be
 * painted, by running the renderer through prepareRenderer. Clicks are simulated by calling the
 * newest mouse listener directly, so no window is needed.
 */
package com.hh.frame.swingui.swingcontrol.displayTable;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.junit.Test;

public class TablePanelUtilTest {

	/**
	 * The tests expect this even-row colour when nterlacedDiscoloration is given null; odd rows
	 * then default to white.
	 */
	private static final Color EVEN = new Color(230, 253, 230);

	// 第一行为头部
	private static List<List<Object>> rows(String... cells) {
		List<List<Object>> list = new ArrayList<>();
		// Pairs the cells into two-column rows, so (A,B,x,y) gives the header [A,B] and the data
		// row [x,y]; an odd count throws IndexOutOfBoundsException.
		for (int i = 0; i < cells.length; i += 2) {
			list.add(Arrays.<Object>asList(cells[i], cells[i + 1]));
		}
		return list;
	}

	private static Color background(JTable table, int row) {
		// prepareRenderer applies the renderer and the selection state, giving the colour column 0
		// would be painted.
		return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getBackground();
	}

	// 调用 highlight 添加的最后一个监听器
	private static void press(JComponent source, boolean release) {
		// Assumes highlight registered its listener after all the others on that component.
		MouseListener[] all = source.getMouseListeners();
		MouseEvent e = new MouseEvent(source, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
		if (release) {
			all[all.length - 1].mouseReleased(e);
		} else {
			all[all.length - 1].mousePressed(e);
		}
	}

	@Test
	public void showsDataInEachForm() {
		TablePanelUtil p = new TablePanelUtil(false, rows("A", "B", "x", "y"), false, false);
		JTable t = p.getBaseTable();
		assertEquals("B", t.getColumnName(1));
		assertEquals("y", t.getValueAt(0, 1));
		p.setData(null, false);
		p.setData(new ArrayList<List<Object>>(), false);
		// Null data and empty data are both ignored, leaving the single data row from the
		// constructor.
		assertEquals(1, t.getRowCount());

		Map<String, Object> map = new HashMap<>();
		map.put("A", 1);
		t = new TablePanelUtil(false, Arrays.asList("A", "B"), Collections.singletonList(map), false, false)
				.getBaseTable();
		assertEquals(1, t.getValueAt(0, 0));
		// A header with no matching map key yields a null cell.
		assertNull(t.getValueAt(0, 1));

		t = new TablePanelUtil(false, new Object[] { "A" }, new Object[][] { { "x" }, { "z" } }, false, false)
				.getBaseTable();
		assertEquals("z", t.getValueAt(1, 0));

		Vector<Object> row = new Vector<>(Arrays.asList("x"));
		t = new TablePanelUtil(false, new Vector<>(Arrays.asList("A")), new Vector<>(Arrays.asList(row)), false,
				false).getBaseTable();
		assertEquals("A", t.getColumnName(0));
		assertEquals("x", t.getValueAt(0, 0));
	}

	@Test
	public void numbersRows() {
		TablePanelUtil p = new TablePanelUtil(false);
		p.addLineNumber(rows("A", "B", "x", "y", "z", "w"));
		JTable t = p.getBaseTable();
		assertEquals("", t.getColumnName(0));
		// A number column with an empty header goes first, and numbers start at 1, so data row 1
		// shows the string "2".
		assertEquals("2", t.getValueAt(1, 0));
		assertEquals("w", t.getValueAt(1, 2));

		p.addLineNumberStr(Arrays.asList(Arrays.asList("A"), Arrays.asList("x"), Arrays.asList("z")));
		// addLineNumberStr rebuilds the columns instead of adding to them: the number column plus
		// one data column.
		assertEquals(2, t.getColumnCount());
		assertEquals("2", t.getValueAt(1, 0));
		assertEquals("z", t.getValueAt(1, 1));
	}

	@Test
	public void editsOnlyAllowedCells() {
		assertTrue(new TablePanelUtil(true, rows("A", "B", "x", "y"), false, false).getBaseTable().isCellEditable(0, 0));
		assertFalse(new TablePanelUtil(false, rows("A", "B", "x", "y"), false, false).getBaseTable().isCellEditable(0, 0));
		TablePanelUtil p = new TablePanelUtil(new int[] { 1 });
		p.setData(rows("A", "B", "x", "y"), false);
		assertFalse(p.getBaseTable().isCellEditable(0, 0));
		assertTrue(p.getBaseTable().isCellEditable(0, 1));
	}

	@Test
	public void sortsRowsOnlyWhenRanked() {
		JTable t = new TablePanelUtil(false, rows("A", "B", "b", "1", "a", "2"), false, true).getBaseTable();
		// Sorting column A ascending moves "a" ahead of "b"; without the last constructor flag
		// there is no sorter at all.
		t.getRowSorter().toggleSortOrder(0);
		assertEquals("a", t.getValueAt(0, 0));
		assertNull(new TablePanelUtil(false, rows("A", "B", "b", "1"), false, false).getBaseTable().getRowSorter());
	}

	@Test
	public void dragFlagDecidesColumnReordering() {
		assertTrue(new TablePanelUtil(false, rows("A", "B"), true, false).getBaseTable().getTableHeader()
				.getReorderingAllowed());
		assertFalse(new TablePanelUtil(false, rows("A", "B"), false, false).getBaseTable().getTableHeader()
				.getReorderingAllowed());
	}

	@Test
	public void alternatesRowColours() {
		TablePanelUtil p = new TablePanelUtil(false, rows("A", "B", "x", "y", "z", "w"), false, false);
		JTable t = p.getBaseTable();
		p.nterlacedDiscoloration(true, null, null);
		assertEquals(EVEN, background(t, 0));
		assertEquals(Color.WHITE, background(t, 1));
		p.nterlacedDiscoloration(true, Color.RED, null);
		assertEquals(Color.RED, background(t, 0));
		assertEquals(Color.WHITE, background(t, 1));
		// With the flag false nothing changes, so row 0 stays red.
		p.nterlacedDiscoloration(false, Color.GREEN, Color.GREEN);
		assertEquals(Color.RED, background(t, 0));
	}

	@Test
	public void highlightsClickedRows() {
		TablePanelUtil p = new TablePanelUtil(false, rows("A", "B", "x", "y", "z", "w", "u", "v"), false, false);
		JTable t = p.getBaseTable();
		p.nterlacedDiscoloration(true, null, null);
		p.highlight(true, true, Color.RED);
		// With the second flag true, every selected row takes the highlight colour.
		t.setRowSelectionInterval(1, 2);
		press(t, false);
		assertEquals(EVEN, background(t, 0));
		assertEquals(Color.RED, background(t, 1));
		assertEquals(Color.RED, background(t, 2));
		// A release on the header clears the selection and the highlights, which restores the
		// stripes.
		press(t.getTableHeader(), true);
		assertEquals(0, t.getSelectedRowCount());
		assertEquals(Color.WHITE, background(t, 1));
		assertEquals(EVEN, background(t, 2));

		p.highlight(true, false, Color.BLUE);
		t.setRowSelectionInterval(1, 2);
		// With the second flag false, only row 1 of the selection 1–2 is highlighted.
		press(t, false);
		assertEquals(Color.BLUE, background(t, 1));
		assertEquals(EVEN, background(t, 2));
		t.clearSelection();
		// A press with nothing selected removes the earlier highlight.
		press(t, false);
		assertEquals(Color.WHITE, background(t, 1));
	}
}
