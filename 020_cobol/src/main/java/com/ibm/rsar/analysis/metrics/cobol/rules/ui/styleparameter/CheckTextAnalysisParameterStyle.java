/*
 * Builds a check box above a labelled text field for one analysis parameter and keeps the widgets
 * and the parameter's value in step. createStyleViewer builds the widgets, registers this object
 * as their listener, and ends with updateEditField, which loads the parameter's localized value
 * into them. updateParameterValue writes the widget state back, converting numbers to a fixed
 * format. Both update methods return at once until the widgets exist, so createStyleViewer must
 * run first. Subclasses supply only the two label strings.
 */
package com.ibm.rsar.analysis.metrics.cobol.rules.ui.styleparameter;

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
 * This class represents a preference style containing a Check and a Text box to the right of the
 * check box.
 */
public abstract class CheckTextAnalysisParameterStyle extends AbstractAnalysisParameterStyle
										              implements SelectionListener, FocusListener, KeyListener, ModifyListener {

    /** Product copyright */
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    /**
     * Outer container returned as the edit control; it stays null until createStyleViewer runs.
     */
    protected Composite checkTextComposite;

    protected Button check;

    protected Label textLabel;

    /**
     * Holds the value; its enabled state always follows the check box.
     */
    protected Text text;

    /**
     * @see com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle#createStyleViewer(org.eclipse.swt.widgets.Composite)
     */
    public Control createStyleViewer(Composite parent)
    {
        // Check text composite
        checkTextComposite = new Composite(parent, SWT.NONE);
        checkTextComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        checkTextComposite.setLayout(new GridLayout(1, false));

        // Check box
        check = new Button(checkTextComposite, SWT.CHECK);
        check.setText(getCheckLabel());
        // Ticking or unticking reports a change and enables or disables the label and text.
        check.addSelectionListener(this);
        check.addFocusListener(this);
        check.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Composite textComposite = new Composite(checkTextComposite, SWT.NONE);
        GridData textLayout = new GridData(GridData.FILL_HORIZONTAL);
        textComposite.setLayoutData(textLayout);
        textComposite.setLayout(new GridLayout(1, false));

        // Label
        textLabel = new Label(textComposite, SWT.NONE);
        textLabel.setText(getTextLabel());

        // Textbox
        text = new Text(textComposite, SWT.BORDER);
        // Key release, modification and focus on the text all feed the same notifications as the
        // check box.
        text.addKeyListener(this);
        text.addModifyListener(this);
        text.addFocusListener(this);
        if (getParameter().isIntegerType())
        {
            // Allowed only number in input if integer format
            text.addVerifyListener(new IntegerOnlyVerifyListener());
        }
        text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Fills the new widgets from the stored value; the early-return guard in updateEditField
        // no longer applies because check and text now exist.
        updateEditField();

        return checkTextComposite;
    }

    /**
     * @return the checkbox label
     */
    protected abstract String getCheckLabel();

    /**
     * @return the textbox label
     */
    protected abstract String getTextLabel();

    /**
     * @see com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle#getEditControl()
     */
    public Control getEditControl()
    {
        return checkTextComposite;
    }

    /**
     * @see com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle#isValid()
     */
    public boolean isValid()
    {
        // An unticked box means the value is disabled, so any leftover text is accepted.
        if (!check.getSelection())
        {
            return true;
        }
        String value = text.getText();
        // Empty text is rejected only when the parameter forbids null; non-empty text must parse
        // as the parameter's number type, and text of any other type is accepted once non-empty.
        if (!getParameter().isNullAllowed() && value.length() == 0)
        {
            return false;
        }
        else if (value.length() > 0)
        {

            try
            {
                if (getParameter().isIntegerType())
                {
                    AnalysisConstants.AMERICAN_FORMAT.parse(value);
                }
                else if (getParameter().isFloatType())
                {
                    AnalysisConstants.LOCALIZED_FORMAT.parse(value);
                }

                return true;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
            catch (ParseException e)
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    /**
     * @see com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle#updateEditField()
     */
    public void updateEditField()
    {
        if (check == null || text == null)
        {
            return;
        }
        String value = getParameter().getLocalizedValue();

        if (getParameter().isIntegerType())
        {
            // Starts at -1 so an unparseable value falls into the disabled branch.
            int intVal = -1;
            try
            {
                intVal = Integer.parseInt(value);
            }
            catch (Throwable e)
            {
                // Ignore: use default value
            }
            // Zero counts as a defined value: "25" ticks the box and shows 25, while "-1" or
            // non-numeric text unticks it and clears the field.
            if (intVal >= 0)
            {
                // A max value is defined
                check.setSelection(true);
                text.setText(value);
            }
            else
            {
                // No max value is defined
                check.setSelection(false);
                text.setText(new String());
            }
        }
        else
        {
            // For non-integer parameters a non-empty value alone decides the tick.
            check.setSelection(value.length() > 0);
            text.setText(value);
        }

        // Enable / disable edition
        textLabel.setEnabled(check.getSelection());
        text.setEnabled(check.getSelection());
    }

    /**
     * @see com.ibm.rsaz.analysis.core.ui.styleparameter.AbstractAnalysisParameterStyle#updateParameterValue()
     */
    public void updateParameterValue()
    {
        if (check == null || text == null)
        {
            return;
        }
        // Translation (if necessary) : change to english if integer must be saved in configuration file
        // If the text cannot be converted, keep the original value
        String textValue;
        try
        {
            if (getParameter().isIntegerType())
            {
                // Value saved in configuration file in English format
                if (check.getSelection())
                {
                    // Remove spaces
                    textValue = text.getText().replaceAll(" ", ""); //$NON-NLS-1$ //$NON-NLS-2$
                    // Remove group separator
                    textValue = textValue.replaceAll(Pattern.quote(String.valueOf(AnalysisConstants.LOCALIZED_FORMAT.getDecimalFormatSymbols().getGroupingSeparator())), ""); //$NON-NLS-1$
                    // Example: "1 000" loses its space, giving "1000", which is parsed and
                    // formatted as "1,000" in US style. Pattern.quote is needed above because a
                    // separator such as '.' would otherwise act as a regex wildcard and strip
                    // every character.
                    getParameter().setValue(NumberFormat.getNumberInstance(Locale.US).format(AnalysisConstants.LOCALIZED_FORMAT.parseObject(textValue)));
                }
                else
                {
                    // Disabled: -1
                    getParameter().setValue(new Integer(-1).toString());
                }
            }
            else if (getParameter().isFloatType())
            {
                if (check.getSelection())
                {
                    // The localized text is parsed and re-emitted in American format before
                    // storage.
                    AnalysisConstants.LOCALIZED_FORMAT.setMinimumFractionDigits(1);
                    getParameter().setValue(AnalysisConstants.AMERICAN_FORMAT.format(AnalysisConstants.LOCALIZED_FORMAT.parseObject(text.getText())));
                }
                else
                {
                    // Disabled: empty string
                    getParameter().setValue(new String());
                }
            }
            else
            {
                if (check.getSelection())
                {
                    // Plain text is passed through TextProcessor with '.' as the delimiter before
                    // storage.
                    getParameter().setValue(TextProcessor.process(text.getText(), ".")); //$NON-NLS-1$
                }
                else
                {
                    // Disabled: empty string
                    getParameter().setValue(new String());
                }
            }
        }
        catch (ParseException e)
        {
            // Text that fails to parse as a number is stored as typed, after the same
            // TextProcessor step, instead of being dropped.
            getParameter().setValue(TextProcessor.process(text.getText(), ".")); //$NON-NLS-1$
        }
    }

    /**
     * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
     */
    public void modifyText(ModifyEvent event)
    {
        // Modification : fires listeners to say preference has been changed
        fireListeners(0);
    }

    /**
     * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
     */
    public void keyPressed(KeyEvent event)
    {
        // Nothing to do
    }

    /**
     * @see org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt.events.KeyEvent)
     */
    public void keyReleased(KeyEvent event)
    {
        // Modification : fires listeners to say preference has been changed
        fireListeners(0);
    }

    /**
     * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
     */
    public void focusGained(FocusEvent event)
    {
        // Grab focus : fire listeners to say that style must be displayed
        fireListeners(1);
    }

    /**
     * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
     */
    public void focusLost(FocusEvent event)
    {
        // Nothing to do
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent event)
    {
        // Nothing to do
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event)
    {
        // Notify that a parameter has been changed
        fireListeners(0);

        // Enable / disable text box
        textLabel.setEnabled(check.getSelection());
        // Keeps the editing widgets usable only while the box is ticked.
        text.setEnabled(check.getSelection());
    }

    /**
     * Verify number only verify listener class
     *
     */
    private class IntegerOnlyVerifyListener implements VerifyListener
    {
        /**
         * Registered only for integer parameters; the type check inside repeats that condition.
         */
        public void verifyText(VerifyEvent event)
        {
            // Manage only input number
            if (getParameter().isIntegerType())
            {
                // Setting doit to false cancels the insertion. Control characters let backspace
                // and delete through. Pasted or programmatic text, including updateEditField's
                // setText, arrives with character 0, which counts as a control character, so it
                // passes here and isValid still parses the final text.
                event.doit = Character.isDigit(event.character) || Character.isISOControl(event.character);
            }
        }
    }
}
