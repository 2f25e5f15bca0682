/*
 * Builds an SWT editor for one analysis parameter: a check box that switches the value on or off,
 * and an indented label and text field that hold the value, with both label texts supplied by
 * subclasses. createStyleViewer makes the controls, registers this object as their selection,
 * focus, key and modify listener, and fills them through updateEditField. updateParameterValue
 * later writes the field back to the parameter, and isValid checks it. When the box is cleared, an
 * integer parameter stores -1, which updateEditField reads back as cleared; other types store an
 * empty string.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules.ui.styleparameter;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle;

import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Pattern;

import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Parameter style with a button-check and an edit field.
 */
public abstract class CheckTextAnalysisParameterStyle extends AbstractAnalysisParameterStyle
		implements SelectionListener, FocusListener, KeyListener, ModifyListener {
	
	/**
	 * Outer composite returned to the caller; it and the other three controls stay null until
	 * createStyleViewer runs, and the update methods check for that.
	 */
	protected Composite checkTextComposite;
	protected Button check;
	protected Label textLabel;
	protected Text text;
	
	/**
	 * Creates three controls: a check button, a label and a text
	 * field for the parameter value.
	 */
	public Control createStyleViewer(Composite parent) {
		
		checkTextComposite = new Composite(parent, SWT.NONE);
		checkTextComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		checkTextComposite.setLayout(new GridLayout(1, false));
		
		check = new Button(checkTextComposite, SWT.CHECK);
		check.setText(getCheckLabel());
		check.addSelectionListener(this);
		check.addFocusListener(this);
		check.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Inner composite indented 16 pixels so that the label and field sit under the check box
		// text.
		Composite c = new Composite(checkTextComposite, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalIndent = 16;
		c.setLayoutData(gd);
		c.setLayout(new GridLayout(1, false));
		
		textLabel = new Label(c, SWT.NONE);
		textLabel.setText(getTextLabel());
		text = new Text(c, SWT.BORDER);
		text.addKeyListener(this);
		text.addModifyListener(this);
		text.addFocusListener(this);

		// Integer parameters get a verify listener that refuses typed characters other than digits
		// and control characters, so signs, separators and spaces cannot be typed.
		if (getParameter().isIntegerType()) {
			text.addVerifyListener(new IntegerOnlyVerifyListener());
		}

		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Must come after all controls exist, since updateEditField returns early while check or
		// text is null; it also sets the check state and enables the field to match.
		updateEditField();
		
		return checkTextComposite;
	}

	/** @return the text to use for the label of the check button */
	protected abstract String getCheckLabel();
	
	/** @return the text to use for the label of the text field */
	protected abstract String getTextLabel();

	public Control getEditControl() {
		return checkTextComposite;
	}

	/**
	 * Accepts any text while the box is cleared. Otherwise empty text fails only when the
	 * parameter disallows null. Non-empty text must parse: integer values with AMERICAN_FORMAT,
	 * float values with LOCALIZED_FORMAT, and other types pass without a check. Uses check
	 * directly, so createStyleViewer must have run first.
	 */
	public boolean isValid() {
		
		if (check.getSelection() == false)
			return true;
		
		String value = text.getText();
		
		// Trivial case: if null parameter is allowed, value 0 or "" is OK
		if (getParameter().isNullAllowed() == false &&
			value.length() == 0)
			return false;
		
		// Can the value be parsed as a number?
		if (value.length() > 0) {
			// A parse failure of either exception kind skips the true return and reaches the false
			// at the end.
			try {
				if (getParameter().isIntegerType()) {
					AnalysisConstants.AMERICAN_FORMAT.parse(value);
				}
				else if (getParameter().isFloatType()) {
					AnalysisConstants.LOCALIZED_FORMAT.parse(value);
				}
			
				return true;
			}
			catch (NumberFormatException e) {}
			catch (ParseException e) { }
		}
		else {
			return true;
		}
	
		// Invalid value
		return false;	
	}

	/**
	 * For integer parameters the value goes through Integer.parseInt. "12" checks the box and
	 * shows 12, while "-1", "" or "1,000" fail or are negative, which leaves intVal at -1, clears
	 * the box and empties the field. Other types are checked exactly when the value is non-empty.
	 */
	public void updateEditField() {
		
		// Only if there are controls
		if (check != null && text != null) {
			
			// Get the parameter value
			String value = getParameter().getLocalizedValue();
			
			int intVal;

			if (getParameter().isIntegerType()) {
				
				intVal = -1;
				
				try {
					intVal = Integer.parseInt(value);
				}
				catch (Throwable e) { }
				
				if (intVal >= 0) {
					check.setSelection(true);
					text.setText(value);
				}
				else {
					check.setSelection(false);
					text.setText(new String());
				}
			}
			else {
				
				check.setSelection(value.length() > 0);
				text.setText(value);
			}
			
			// The label and field follow the check state, so a cleared parameter cannot be edited.
			textLabel.setEnabled(check.getSelection());
			text.setEnabled(check.getSelection());
		}
	}

	/**
	 * Reverse of updateEditField: writes the controls into the parameter, and does nothing before
	 * the controls exist.
	 */
	public void updateParameterValue() {
		
		// Only if there are controls
		if (check != null && text != null) {
			
			try {
				
				if (getParameter().isIntegerType()) {
					if (check.getSelection()) {
						// Remove spaces
						String t = text.getText().replaceAll(" ", "");
						
						// Remove the grouping separator
						char g = AnalysisConstants.LOCALIZED_FORMAT.getDecimalFormatSymbols().getGroupingSeparator();
						// Pattern.quote stops a separator such as '.' from acting as a regex
						// wildcard; with a comma separator, input "1,234" becomes "1234" before
						// parsing.
						t = t.replaceAll(Pattern.quote(String.valueOf(g)), "");

						// Parses with the localized format and re-formats with the US number
						// format, so the stored value is in US notation whatever the user's locale
						// is.
						getParameter().setValue(
								NumberFormat.getNumberInstance(Locale.US).format(AnalysisConstants.LOCALIZED_FORMAT.parseObject(t))
								);
					}
					else {
						// -1 is the cleared marker that updateEditField turns back into an
						// unchecked box.
						getParameter().setValue(new Integer(-1).toString());
					}
				}
				else if (getParameter().isFloatType()) {
					if (check.getSelection()) {
						// This setting changes the LOCALIZED_FORMAT object held in
						// AnalysisConstants, so it stays in effect for all later code that uses
						// that constant.
						AnalysisConstants.LOCALIZED_FORMAT.setMinimumFractionDigits(1);
						// Text in the user's own notation is parsed, then stored in
						// AMERICAN_FORMAT notation.
						getParameter().setValue(
								AnalysisConstants.AMERICAN_FORMAT.format(AnalysisConstants.LOCALIZED_FORMAT.parseObject(text.getText()))
								);
					}
					else {
						getParameter().setValue(new String());
					}
				}
				else {
					if (check.getSelection()) {
						// Plain text parameters are stored after passing through the Eclipse
						// TextProcessor, with '.' as the delimiter set.
						getParameter().setValue(TextProcessor.process(text.getText(), "."));
					}
					else {
						getParameter().setValue(new String());
					}
				}
			}
			catch (ParseException e) {
				// Numeric text that does not parse is stored as typed, after the same
				// TextProcessor step, so the entry is kept rather than dropped.
				getParameter().setValue(TextProcessor.process(text.getText(), "."));
			}
		}
	}

	/**
	 * Edits, key releases and check toggles call fireListeners with 0, and focus gains call it
	 * with 1.
	 */
	public void modifyText(ModifyEvent event) {
		fireListeners(0);
	}

	public void keyPressed(KeyEvent event) {
	}

	public void keyReleased(KeyEvent event) {
		fireListeners(0);
	}

	public void focusGained(FocusEvent event) {
		fireListeners(1);
	}

	public void focusLost(FocusEvent event) {
	}

	public void widgetDefaultSelected(SelectionEvent event) {
	}

	/**
	 * Besides notifying listeners, a toggle enables or disables the label and field to match the
	 * box.
	 */
	public void widgetSelected(SelectionEvent event) {
		fireListeners(0);
		textLabel.setEnabled(check.getSelection());
		text.setEnabled(check.getSelection());
	}

	/**
	 * Verify that only integer is added to the text box
	 */
	private class IntegerOnlyVerifyListener implements VerifyListener {
		/**
		 * Setting doit to false cancels the insertion; the integer test repeats the condition
		 * under which createStyleViewer attaches this listener.
		 */
		public void verifyText(VerifyEvent event)
		{
			if( getParameter().isIntegerType() )
				event.doit = Character.isDigit(event.character) || Character.isISOControl(event.character);
		}
	}

}
