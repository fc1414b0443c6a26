/*
 * Picks each row's background in priority order: the highlight colour if the view row is listed,
 * then the even or odd stripe colour, then the table's own background. The first
 * selectedRowRenderer sets the stripes and clears the highlights, so call it before the second
 * when using both.
 */
package com.hh.frame.swingui.swingcontrol.displayTable.basis;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 隔行变色，高亮选中行
 */
public class HHTableSelectedRowRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private Color evenRowColor;
	private Color oddRowColor;
	// 高亮的行（视图索引）
	private int[] rows = new int[0];
	private Color rowColor;

	/**
	 * 隔行变色，清除高亮行
	 * 
	 * @param evenRowColor 第 0、2、4… 行颜色
	 * @param oddRowColor  第 1、3、5… 行颜色
	 */
	public void selectedRowRenderer(Color evenRowColor, Color oddRowColor) {
		this.evenRowColor = evenRowColor;
		this.oddRowColor = oddRowColor;
		this.rows = new int[0];
	}

	/**
	 * @param rows     高亮的行
	 * @param rowColor 高亮颜色
	 */
	public void selectedRowRenderer(int[] rows, Color rowColor) {
		this.rows = rows;
		this.rowColor = rowColor;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Row is a view index, so stripes follow the displayed order; row 3, for example, takes
		// oddRowColor.
		Color color = row % 2 == 0 ? evenRowColor : oddRowColor;
		for (int r : rows) {
			if (r == row) {
				color = rowColor;
			}
		}
		// Overrides the selection background that super set; a colour that was never set falls
		// back to the table background.
		setBackground(null == color ? table.getBackground() : color);
		return this;
	}
}
