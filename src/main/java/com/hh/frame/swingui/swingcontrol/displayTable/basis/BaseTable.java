/*
 * Adds no behaviour to JTable; it is the table type TablePanelUtil exposes.
 */
package com.hh.frame.swingui.swingcontrol.displayTable.basis;

import javax.swing.JTable;

/**
 * TablePanelUtil 使用的表格
 */
public class BaseTable extends JTable {

	private static final long serialVersionUID = 1L;
}
