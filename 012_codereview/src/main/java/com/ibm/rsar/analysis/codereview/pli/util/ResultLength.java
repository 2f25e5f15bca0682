/*
 * Models the attributes of a PL/I operand (a type code, a length or precision, a scaling factor
 * and attribute flags) and derives result attributes for conversions and arithmetic. Callers set
 * the flags and the length through the setters, then call determineType to turn the flags into a
 * type code, which the convertTo methods and calculateArithmeticResult read. Conversions return
 * this when nothing changes, a new instance otherwise, and null where no conversion is defined.
 * Digit and bit lengths are traded through the factor 3.32 and rounded up.
 */
package com.ibm.rsar.analysis.codereview.pli.util;

import com.ibm.systemz.pl1.editor.core.parser.Ast.CompositeInfixOperators0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IInfixOperators;

public class ResultLength {
	/**
	 * One of the code constants below, or -1 after the no-argument constructor until it is set.
	 */
	private int type;
	/**
	 * Precision in digits or bits; -1 marks it unknown, and isUsable rejects that value.
	 */
	private int length;
	/**
	 * Read only by convertToBit, where the FLOAT_BINARY and CHARACTER branches require it to be
	 * non-null.
	 */
	private IIdentifiers variable;
	/**
	 * Stays 0 unless the three-argument constructor or setScalingFactor sets it.
	 */
	private int scalingFactor = 0;
	private String string = "";
	
	
	/**
	 * The REAL and COMPLEX codes come only from determineType; the convert methods return null for
	 * them, and calculateArithmeticResult returns UNDETERMINED.
	 */
	public static final int BIT=0;
	public static final int FIXED_DECIMAL=1;
	public static final int FIXED_BINARY=2;
	public static final int FLOAT_DECIMAL=3;
	public static final int FLOAT_BINARY=4;
	public static final int FIXED_REAL_DECIMAL=5;
	public static final int FIXED_REAL_BINARY=6;
	public static final int FLOAT_REAL_DECIMAL=7;
	public static final int FLOAT_REAL_BINARY=8;
	public static final int FIXED_COMPLEX_DECIMAL=9;
	public static final int FIXED_COMPLEX_BINARY=10;
	public static final int FLOAT_COMPLEX_DECIMAL=11;
	public static final int FLOAT_COMPLEX_BINARY=12;
	public static final int PICTURE=13;
	public static final int CHARACTER=14;
	public static final int GRAPHIC=15;
	public static final int WIDECHAR=16;
	public static final int UNDETERMINED=17;
	
	/**
	 * Flags read by determineType and convertToCodedArithForm; setting one does not change type
	 * until determineType runs.
	 */
	private boolean isBit;
	private boolean isFixed;
	private boolean isDecimal;
	private boolean isBinary;
	private boolean isFloat;
	private boolean isPicture;
	private boolean isCharacter;
	private boolean isGraphic;
	private boolean isWidechar;
	private boolean isReal;
	private boolean isComplex = false;
	
	/**
	 * Cap on the bit lengths that convertToBit computes, and the precision that
	 * convertToCodedArithForm gives a bit operand.
	 */
	public final int MAX_FIXED_BINARY_PRECISION = 31;
	
	public ResultLength(){
		type = -1;
		length = -1;
		variable = null;
	}
	
	public ResultLength(int newType, int newLength){
		type = newType;
		length = newLength;

	}
	
	public ResultLength(int newType, int newLength, int newScalingFactor){
		type = newType;
		length = newLength;
		scalingFactor = newScalingFactor;

	}
	
	/**
	 * Leaves length at 0 rather than -1, so isUsable accepts such an instance unless its type is
	 * UNDETERMINED.
	 */
	public ResultLength(int newType, String newString){
		type = newType;
		string = newString;

	}
	
	public int getType(){
		return type;
	}
	
	public int getLength(){
		return length;
	}
	
	public IIdentifiers getVariable(){
		return variable;
	}

	
	
	/**
	 * Returns a BIT form whose length is the precision in bits, capped at 31; a BIT operand comes
	 * back as itself, uncapped. Non-numeric types, the REAL and COMPLEX codes, and FLOAT_BINARY or
	 * CHARACTER without a variable give null.
	 */
	public ResultLength convertToBit() {
		
		if (type == BIT)
			return this;
		else if (type == FIXED_DECIMAL)
		{
			double numberOfBits;
			
			// With a negative scale the whole length counts: FIXED DECIMAL(5,-1) gives ceil(16.6)
			// = 17 bits.
			if (scalingFactor < 0)
				numberOfBits = Math.ceil(length * 3.32);
			
			else // scaling factor >= 0
			{
				// Only integer digits count: (5,2) leaves 3 digits and ceil(9.96) = 10 bits,
				// (10,0) gives 34, capped to 31, and (3,3) has no integer digits and gives BIT(0).
				int precisionForFixed = length-scalingFactor;
				if (precisionForFixed <= 0)
					return (new ResultLength(BIT, 0));
				else
					numberOfBits = Math.ceil( precisionForFixed * 3.32);
			}
			
			return (new ResultLength(BIT, Math.min(MAX_FIXED_BINARY_PRECISION, (int) numberOfBits) ));
			
		}
		
		else if (type == FIXED_BINARY )
		{
			// length of bit is at least the length of binary
			if (scalingFactor < 0)
				return (new ResultLength(BIT, Math.min(MAX_FIXED_BINARY_PRECISION,length) ));
			
			// FIXED BINARY(15,3) keeps 12 bits; a scale at or above the length gives BIT(0).
			int precisionForFixed = length-scalingFactor;
			if (precisionForFixed <= 0)
				return (new ResultLength(BIT, 0));
			else
				return (new ResultLength(BIT, Math.min(MAX_FIXED_BINARY_PRECISION,precisionForFixed) ) );
		}
		
		else if (type == FLOAT_DECIMAL)
		{
			// FLOAT DECIMAL(6) gives ceil(19.92) = 20 bits.
			double numberOfBits = Math.ceil(length * 3.32);
			return (new ResultLength(BIT, Math.min(MAX_FIXED_BINARY_PRECISION,(int)numberOfBits)));
		}
		
		else if (type == FLOAT_BINARY && variable != null)
		{
			return (new ResultLength(BIT, Math.min(MAX_FIXED_BINARY_PRECISION,length)));
			
		}
		
		else if (type == CHARACTER && variable != null)
		{
			// the bit length depends on the characters of the string
			return null;
		}
		else if (type == GRAPHIC)
		{
			return null;
			
		}
		else if (type == WIDECHAR)
		{
			return null;
			
		}
		else if (type == PICTURE)
			return null;
		
		
		else
			return null;
	}
	
	/**
	 * Returns a decimal form. Decimal types come back as themselves, BIT goes through
	 * FIXED_BINARY(31,0), binary precisions are divided by 3.32 and rounded up, and everything
	 * else gives null.
	 */
	public ResultLength convertToDecimal() {
		
		if (type == BIT)
			return (new ResultLength(FIXED_BINARY, 31, 0)).convertToDecimal();
		
		else if (type == FIXED_DECIMAL){
			return this;
		}
		
		else if (type == FIXED_BINARY )
		{
			double numberOfDigits;
			double scaleFactor;
			
			// The two-argument constructor drops the negative scale, so FIXED BINARY(15,-2)
			// becomes FIXED_DECIMAL(6) with scale 0.
			if (scalingFactor < 0)
			{
				numberOfDigits = 1 + Math.ceil((double)length/3.32);
				return (new ResultLength(FIXED_DECIMAL, (int)numberOfDigits));		
			}			
			else{ // scaling factor >= 0
				// FIXED BINARY(15,5) gives 1 + ceil(4.52) = 6 digits and a scale of ceil(1.51) =
				// 2; a zero scale stays 0 because its signum is 0.
				numberOfDigits =  1 + Math.ceil((double)length /(double)3.32);
				scaleFactor = Math.ceil((double)Math.abs(scalingFactor /(double)3.32) * 
						Math.signum((double)scalingFactor));
				return (new ResultLength(FIXED_DECIMAL, (int)numberOfDigits, (int)scaleFactor));			
			}

		}
		
		else if (type == FLOAT_DECIMAL)
		{
			return this;
		}
		
		else if (type == FLOAT_BINARY)
		{
			// FLOAT BINARY(21) gives ceil(6.33) = 7 digits; unlike the fixed case, no extra digit
			// is added.
			double numberOfDigits = Math.ceil(length/(double)3.32);
			return (new ResultLength(FLOAT_DECIMAL, (int)numberOfDigits));
		}
		
		else if (type == CHARACTER)
			return null; 
		
		
//no conversions for the following

		else if (type == GRAPHIC)
			return null;
		
		else if (type == WIDECHAR)
			return null;
		else if (type == PICTURE)
			return null;
		
		else
			return null;
	}
	
	/**
	 * Returns a binary form by multiplying decimal precisions by 3.32 and rounding up; binary
	 * types come back as themselves, and non-numeric or REAL and COMPLEX codes give null.
	 */
	public ResultLength convertToBinary() {
			
		if (type == BIT){
			// As in convertToDecimal, a BIT operand becomes FIXED_BINARY(31,0) whatever its
			// length.
			return (new ResultLength(FIXED_BINARY, 31, 0));
		}
		
		else if (type == FIXED_DECIMAL){
			if (scalingFactor > 0)
			{
				double numberOfDigits;
				double scaleFactor;
				// This branch multiplies by 3.32 and labels the result FIXED_BINARY; FIXED
				// DECIMAL(5,2) gives (18,7).
				numberOfDigits =  1 + Math.ceil((double)length * 3.32);
				scaleFactor = Math.ceil((double)Math.abs(scalingFactor * 3.32) * Math.signum((double)scalingFactor));
				return (new ResultLength(FIXED_BINARY, (int)numberOfDigits, (int)scaleFactor));
			}
			
			else
			{
				// With a scale of zero or less, the result is FIXED_BINARY;
				// FIXED DECIMAL(5) gives 17.
				double numberOfBits = Math.ceil((double)length * 3.32);
				return (new ResultLength(FIXED_BINARY, (int)numberOfBits));
				}
			}
		
		else if (type == FIXED_BINARY ){
			return this;
		}
		
		
		else if (type == FLOAT_DECIMAL)
		{
			// FLOAT DECIMAL(6) gives FLOAT_BINARY(20).
			double numberOfBits = Math.ceil((double)length * 3.32);
			return (new ResultLength(FLOAT_BINARY, (int)numberOfBits));
		}
		
		else if (type == FLOAT_BINARY){
			return this;
		}
		
		else if (type == PICTURE)		
			return null;
		
		//the following have no conversion to binary
		else if (type == CHARACTER)
			return null;
		
		else if (type == GRAPHIC)
			return null;
		
		else if (type == WIDECHAR)
			return null;

		else 
			return null;
	}

	
	/**
	 * Reads the flags, not type: only the bit flag yields a form, FIXED_BINARY(31,0), and every
	 * other case returns null.
	 */
	public ResultLength convertToCodedArithForm(){
		//find the coded arithmetic form for operands
		if (isBit)
			//convert to fixed binary arithmetic
			return (new ResultLength(FIXED_BINARY, MAX_FIXED_BINARY_PRECISION, 0));

		
		else if (isCharacter)
			return null;

		else if (isGraphic)
			return null;
		else if (isWidechar)
			return null;

		else if (isPicture)
			return null;
		
		else
			return null;
	
	}
	
	/**
	 * Compares type codes only and ignores lengths and scales; a null operand throws
	 * NullPointerException.
	 */
	public boolean isSameType(ResultLength operand){
		if (this.getType() == operand.getType())
			return true;
		else 
			return false;
	}
	
	/**
	 * False for UNDETERMINED or a length of -1, the unknown markers that the no-argument
	 * constructor and calculateArithmeticResult produce.
	 */
	public boolean isUsable(){
		if (type == UNDETERMINED)
			return false;
		if (length == -1)
			return false;
		return true;
	}
	
	/**
	 * Only the four plain arithmetic codes count; the REAL and COMPLEX variants return false.
	 */
	public boolean isArithmeticType(){
		if (type == FIXED_DECIMAL ||
			type == FIXED_BINARY ||
			type == FLOAT_DECIMAL ||
			type == FLOAT_BINARY )
				return true;
		else
			return false;
	}

	public boolean isBitType(){
		if (type == BIT)
			return true;
		else
			return false;
	}
	
	/**
	 * BIT is neither a string result nor arithmetic here; isBitType covers it.
	 */
	public boolean isStringResult(){
		if (type == PICTURE ||
			type == GRAPHIC ||
			type == CHARACTER ||
			type == WIDECHAR )
			return true;
		else
			return false;
	}
	
	/**
	 * Decimal is tested before binary, so the decimal code wins when both flags are set, and real
	 * wins over complex the same way. Arithmetic pairs beat the bit and string flags. With no
	 * match, type becomes UNDETERMINED when decimal is unset or length is negative. A decimal flag
	 * with neither fixed nor float and a length of 0 or more leaves type unchanged, for example
	 * still -1.
	 */
	public void determineType(){
		// Note: the order of determinations is important
		if (isFixed && isDecimal)
		{	
			if (isReal)
				type = FIXED_REAL_DECIMAL;
			else if (isComplex)
				type = FIXED_COMPLEX_DECIMAL;
			else
				type = FIXED_DECIMAL;
		}
		else if (isFloat && isDecimal)
		{	
			if (isReal)
				type = FLOAT_REAL_DECIMAL;
			else if (isComplex)
				type = FLOAT_COMPLEX_DECIMAL;
			else
				type = FLOAT_DECIMAL;
		}
		else if (isFixed && isBinary)
		{
			if (isReal)
				type = FIXED_REAL_BINARY;
			else if (isComplex)
				type = FIXED_COMPLEX_BINARY;
			else			
				type = FIXED_BINARY;
		}
		else if (isFloat && isBinary)
		{
			if (isReal)
				type = FLOAT_REAL_BINARY;
			else if (isComplex)
				type = FLOAT_COMPLEX_BINARY;
			else 
				type = FLOAT_BINARY;
		}
		else if (isBit)
		{
			type = BIT;
		}
		else if (isPicture)
			type = PICTURE;
		else if (isGraphic)
			type = GRAPHIC;
		else if (isWidechar)
			type = WIDECHAR;
		else if (isCharacter)
			type = CHARACTER;
		else 
			if ( !isDecimal || length < 0)
				type = UNDETERMINED;
		
	}
	
	public void setIsBit(boolean value){
		isBit = value;
	}
	
	public void setIsFixed(boolean value){
		isFixed = value;
	}
	
	public void setIsDecimal(boolean value){
		isDecimal = value;
	}
	
	public void setIsBinary(boolean value){
		isBinary = value;
	}
	
	public void setIsFloat(boolean value){
		isFloat = value;
	}
	
	public void setIsPicture(boolean value){
		isPicture = value;
	}
	
	public void setIsCharacter(boolean value){
		isCharacter = value;
	}
	
	public void setIsGraphic(boolean value){
		isGraphic = value;
	}
	
	public void setIsWidechar(boolean value){
		isWidechar = value;
	}
	
	public void setIsReal(boolean value){
		isReal = value;
	}
	
	public void setIsComplex(boolean value){
		isComplex = value;
	}
	
	/**
	 * Sets the code directly, bypassing the flags that determineType reads.
	 */
	public void setType(int newType){
		type = newType;
	}
	
	public void setLength(int newLength){
		length = newLength;
	}
	
	public void setVariable(IIdentifiers newVariable){
		variable = newVariable;
	}
	
	public void setScalingFactor(int newScalingFactor){
		scalingFactor = newScalingFactor;
	}

	public boolean getIsBinary(){
		return isBinary;
	}
	
	public boolean getIsBit(){
		return isBit;
	}
	
	public boolean getIsFixed(){
		return isFixed;
	}
	
	public boolean getIsDecimal(){
		return isDecimal;
	}
	
	public boolean getIsFloat(){
		return isFloat;
	}
	
	public boolean getIsPicture(){
		return isPicture;
	}
	
	public boolean getIsCharacter(){
		return isCharacter;
	}
	
	public boolean getIsGraphic(){
		return isGraphic;
	}
	
	public boolean getIsWideChar(){
		return isWidechar;
	}
	
	public boolean getIsReal(){
		return isReal;
	}
	
	public boolean getIsComplex(){
		return isComplex;
	}
	
	public int getScalingFactor(){
		return scalingFactor;
	}
	
	/**
	 * In: operator's type; object invoking the method being the left operand 
	 * (the right operand object is passed in)
	 * Out: the rule's result storage length (assuming they are operands on the 
	 * operator other than string ops)
	 */
	public ResultLength calculateArithmeticResult(IInfixOperators operator,
											ResultLength rightOperand){
		
		// CompositeInfixOperators0 is the class treated as the power operator. Results carry no
		// scaling factor, and pairs without a branch, including any pair of two fixed operands,
		// fall through to UNDETERMINED with length -1.
		if (operator instanceof CompositeInfixOperators0) { 		// power operator
			
			// ex: float ** fixed(n) = float(max(n, len(float)))
			if (type == FLOAT_DECIMAL && rightOperand.getType() == FIXED_DECIMAL){
				// An unscaled exponent keeps the base precision: FLOAT DECIMAL(6) ** FIXED
				// DECIMAL(5) is FLOAT_DECIMAL(6). With a scale, the larger length wins, so (8,2)
				// gives 8.
				if (rightOperand.getScalingFactor() == 0){
					return new ResultLength(FLOAT_DECIMAL,length);
				} else {
					int size = (int)Math.max(length, rightOperand.getLength() );
					return new ResultLength(FLOAT_DECIMAL, size);
				}
			}
			else if (type == FLOAT_BINARY && rightOperand.getType() == FIXED_BINARY){
				if (rightOperand.getScalingFactor() == 0){
					return new ResultLength(FLOAT_BINARY, length);
				} else {
					int size = (int)Math.max(length, rightOperand.getLength() );
					return new ResultLength(FLOAT_BINARY, size);
				}
			}
			// ex: float ** fixed(n) = float(max( 3.32*len(float), n))
			// NOTE: has potential to include errors of different bounds
			else if (type == FLOAT_DECIMAL && rightOperand.getType() == FIXED_BINARY){
				if (rightOperand.getScalingFactor() == 0){
					return new ResultLength(FLOAT_DECIMAL, length);
				} else {
					// FLOAT DECIMAL(6) ** FIXED BINARY(15,1) gives max(ceil(19.92), 15) = 20,
					// returned as FLOAT_BINARY.
					double prec = Math.max(Math.ceil(length * 3.32), 
							rightOperand.getLength() );
					return new ResultLength(FLOAT_BINARY, (int)prec);
				}
			}
			// ex: float ** fixed(n) = float(max( len(float), 3.32*n))
			// NOTE: has potential to include errors of different bounds
			else if (type == FLOAT_BINARY && rightOperand.getType() == FIXED_DECIMAL){
				// FLOAT BINARY(21) ** FIXED DECIMAL(10,1) gives max(21, ceil(33.2)) = 34.
				if (rightOperand.getScalingFactor() == 0){
					return new ResultLength(FLOAT_BINARY, length);
				} else {
					// NOTE: return value is result of MAX() operator 
					double prec = Math.max(length, 
							Math.ceil(rightOperand.getLength() * 3.32) );
					return new ResultLength(FLOAT_BINARY, (int)prec);
				}
			}
		}
		else { 															// Other arithmetic operators
			
			// A float paired with a decimal of either kind takes the larger length: FLOAT
			// DECIMAL(6) + FIXED DECIMAL(10) gives FLOAT_DECIMAL(10).
			if (type == FLOAT_DECIMAL && rightOperand.getType() == FLOAT_DECIMAL
				|| type == FLOAT_DECIMAL && rightOperand.getType() == FIXED_DECIMAL
				|| type == FIXED_DECIMAL && rightOperand.getType() == FLOAT_DECIMAL){
				int size = Math.max(length, rightOperand.getLength() );	
				return new ResultLength(FLOAT_DECIMAL, size);
			}
				
			else if (type == FLOAT_BINARY && rightOperand.getType() == FLOAT_BINARY
					|| type == FLOAT_BINARY && rightOperand.getType() == FIXED_BINARY
					|| type == FIXED_BINARY && rightOperand.getType() == FLOAT_BINARY){
				int size = Math.max(length, rightOperand.getLength() );	
				return new ResultLength(FLOAT_BINARY, size);
			}

			/* NOTE: following set of conditionals has LEFT decimal, RIGHT binary;
			 * 		the left precision is converted to binary
			 */	
			else if (type == FLOAT_DECIMAL && rightOperand.getType() == FLOAT_BINARY
					|| type == FLOAT_DECIMAL && rightOperand.getType() == FIXED_BINARY
					|| type == FIXED_DECIMAL && rightOperand.getType() == FLOAT_BINARY){
				// NOTE: using 3.32 to do conversion assumes length not scaling is present
				double precision = Math.max(Math.ceil(length*3.32), 
												rightOperand.getLength());
				// FIXED DECIMAL(5) + FLOAT BINARY(21) gives max(ceil(16.6), 21) = 21.
				return new ResultLength(FLOAT_BINARY,(int)precision);					
			}
			/* NOTE: following set of conditionals has LEFT binary, RIGHT decimal;
			 * 		the right precision is converted to binary
			 */	
			else if (type == FLOAT_BINARY && rightOperand.getType() == FLOAT_DECIMAL
					|| type == FLOAT_BINARY && rightOperand.getType() == FIXED_DECIMAL
					|| type == FIXED_BINARY && rightOperand.getType() == FLOAT_DECIMAL){
				// NOTE: using 3.32 to do conversion assumes length not scaling is present
				double prec = Math.max(length, 
										Math.ceil(rightOperand.getLength() * 3.32));
				// FLOAT BINARY(10) * FIXED DECIMAL(7) gives max(10, ceil(23.24)) = 24.
				return new ResultLength(FLOAT_BINARY, (int)prec);
				}
		}	
		
		//non-matching arithmetic type
		return new ResultLength(UNDETERMINED, -1);
	}
	
}
