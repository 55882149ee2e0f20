/*
 * Builds and rewrites one linear equation, printed by toString as pivot = constant + the sum of
 * coefficient times variable, with the terms stored behind the RowVariables interface. Builder
 * methods such as addGreaterThan, addLowerThan and addCenteringConstraint set coefficients and the
 * constant, and they return the row so calls can be chained. setPivotVariable then solves the row
 * for a chosen variable by dividing everything by that variable's negated coefficient.
 * updateFromVariable and updateFromRow substitute known values or other rows into it. When
 * substitution leaves no terms, the row is flagged through isSimple and the LinearSystem through
 * hasSimpleDefinition.
 */
package solver;

import androidx.constraintlayout.core.ArrayLinkedVariables;
import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;

public class LinearRow implements LinearSystem.Row {

    /**
     * Variable this row is solved for; it is null until setPivotVariable runs, and toString prints
     * it as 0 while null.
     */
    public SolverVariable variable = null;

    /**
     * Constant term of the row; the builders set it and substitution adds to it.
     */
    public float constant = 0;

    public ArrayList<SolverVariable> pendingVariables = new ArrayList<>();

    /**
     * Set when substitution leaves no terms; clear() does not reset it.
     */
    public boolean isSimple = false;

    /**
     * Term storage; it stays null with the no-argument constructor, so it must be assigned before
     * any method that touches terms is called.
     */
    public RowVariables rowVariables;

    @Override
    public void addError(SolverVariable error) {
        // The coefficient grows by a factor of 1000 per strength step, so strength 3 puts the
        // error variable in with 1000000; a strength outside 1 to 5 keeps 1.
        float value = 1f;
        switch (error.strength) {
            case 1:
                value = 1;
                break;
            case 2:
                value = 1000;
                break;
            case 3:
                value = 1000000;
                break;
            case 4:
                value = 1000000000;
                break;
            case 5:
                value = 1000000000000f;
                break;
        }
        rowVariables.putVariable(error, value);
    }

    @Override
    public SolverVariable pickPivot(LinearSystem system, boolean[] candidates) {
        // The system argument is not used, and no variable is excluded.
        return findPivotCandidate(candidates, null);
    }

    public LinearRow() {
    }

    public LinearRow(Cache cache) {
        this.rowVariables = new ArrayLinkedVariables(this, cache);
    }

    public LinearRow addSlack(LinearSystem system, int n_rows) {
        // Adds a pair of error variables made for the same row count, one at +1 and one at -1.
        rowVariables.putVariable(system.createErrorVariable(n_rows, "ep"), 1f);
        rowVariables.putVariable(system.createErrorVariable(n_rows, "em"), -1f);
        return this;
    }

    @Override
    public void clear() {
        // Leaves isSimple and pendingVariables as they are.
        rowVariables.clear();
        variable = null;
        constant = 0;
    }

    public LinearRow addFourVariables(SolverVariable d, SolverVariable e, SolverVariable av, SolverVariable bv, float value) {
        // Builds -d + e + value*av - value*bv; with value 2 the coefficients are -1, 1, 2 and -2.
        rowVariables.putVariable(d, -1);
        rowVariables.putVariable(e, 1.0f);
        rowVariables.putVariable(av, value);
        rowVariables.putVariable(bv, -value);
        return this;
    }

    public LinearRow addGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin) {
        // A negative margin is made positive and all three signs are flipped, so margin -5 gives
        // constant 5 with A at +1, B at -1 and slack at -1; a margin of 0 leaves the constant
        // untouched.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse) {
            rowVariables.putVariable(variableA, -1);
            rowVariables.putVariable(variableB, 1);
            rowVariables.putVariable(slack, 1);
        } else {
            rowVariables.putVariable(variableA, 1);
            rowVariables.putVariable(variableB, -1);
            rowVariables.putVariable(slack, -1);
        }
        return this;
    }

    public LinearRow addLowerThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slack, int margin) {
        // Same as addGreaterThan except for the slack sign: a positive margin gives A -1, B +1 and
        // slack -1, and a negative margin flips all three.
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse) {
            rowVariables.putVariable(variableA, -1);
            rowVariables.putVariable(variableB, 1);
            rowVariables.putVariable(slack, -1);
        } else {
            rowVariables.putVariable(variableA, 1);
            rowVariables.putVariable(variableB, -1);
            rowVariables.putVariable(slack, 1);
        }
        return this;
    }

    public LinearRow addCenteringConstraint(SolverVariable target, SolverVariable source, SolverVariable variableA, SolverVariable variableB, float bias) {
        // Gives 0.5a + 0.5b - 0.5target - 0.5source with constant -bias; bias 0.3 stores -0.3.
        rowVariables.putVariable(variableA, 0.5f);
        rowVariables.putVariable(variableB, 0.5f);
        rowVariables.putVariable(target, -0.5f);
        rowVariables.putVariable(source, -0.5f);
        constant = -bias;
        return this;
    }

    /**
     * @return true if the variable is used in at most one row
     */
    public final boolean isSimpleVariable(SolverVariable exclude) {
        return exclude.usageInRowCount <= 1 ;
    }

    // Picks the slack or error variable with the most negative coefficient.
    public final SolverVariable findPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        // Starting the best value at 0 admits only negative coefficients, and the strict < keeps
        // the first of equal values; with -1 and -3 on eligible variables, the -3 one wins. Null
        // is returned if none qualifies.
        float earlyResultT = 0;
        SolverVariable v = null;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            float t = rowVariables.getVariableValue(i);
            if (t < 0) {
                SolverVariable var = rowVariables.getVariableAt(i);
                // Variables flagged in avoid by their id are skipped; avoid may be null.
                if (avoid != null && avoid[var.id]) {
                    continue;
                }
                if (var == exclude) {
                    continue;
                }
                int type = var.type;
                // Only variables whose type is 3 or 4 are considered.
                if (type == 3 || type == 4) {
                    if (t < earlyResultT) {
                        earlyResultT = t;
                        v = var;
                    }
                }
            }
        }
        return v;
    }

    @Override
    public boolean isEmpty() {
        // All three conditions must hold; a row holding only a constant is not empty.
        return variable == null && constant == 0 && rowVariables.getSize() == 0;
    }


    public void setPivotVariable(SolverVariable v) {
        // A previous pivot is moved back into the terms with coefficient -1 and its definitionId
        // is reset to -1, so re-pivoting keeps the equation whole.
        if (this.variable != null) {
            rowVariables.putVariable(this.variable, -1f);
            this.variable.definitionId = -1;
            this.variable = null;
        }

        // The removed coefficient is negated, so v at -2 gives amount 2.
        float amount = rowVariables.removeVariable(v, true) * -1;

        this.variable = v;
        if (amount == 1) {
            return;
        }
        // Dividing the constant and the terms by amount leaves v with coefficient 1; continuing
        // the example, constant 6 becomes 3. An amount of 1 returns early because the division
        // would change nothing.
        constant = constant / amount;
        rowVariables.divideAll(amount);
    }

    public void updateFromVariable(LinearSystem system, SolverVariable v, boolean removeFromDefinition) {
        // Only variables with a final computed value are substituted; other variables leave the
        // row unchanged.
        if (!v.isFinalValue) {
            return;
        }
        float amount = rowVariables.getVariableCoefficient(v);
        // The term coefficient*value moves into the constant: coefficient 2 and value 10 add 20.
        constant += (v.computedValue * amount);
        rowVariables.removeVariable(v, removeFromDefinition);
        // When asked, v also drops this row from its own row usage, matching the removal above.
        if (removeFromDefinition) {
            v.removeFromRow(this);
        }
        // A row with no terms left is marked simple, and the system is told it holds one.
        if (rowVariables.getSize() == 0) {
            isSimple = true;
            system.hasSimpleDefinition = true;
        }
    }

    public void updateFromRow(LinearSystem system, LinearRow row, boolean removeFromDefinition) {
        // addRow merges the other row's terms and returns the multiplier it applied, which scales
        // that row's constant the same way.
        float amount = rowVariables.addRow(row, removeFromDefinition);
        constant += (row.constant * amount);
        if(removeFromDefinition) {
            // row.variable must be non-null whenever removeFromDefinition is true.
            row.variable.removeFromRow(this);
        }
        // Unlike updateFromVariable, this method never marks a row without a pivot as simple.
        if (variable != null  && rowVariables.getSize() == 0) {
            isSimple = true;
            system.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        // Prints the pivot, then " = ", the constant and the signed terms: pivot x, constant 3, y
        // at -1 and z at 2 give x = 3.0 - y + 2.0 z. An empty row gives 0 = 0.0.
        String s = "";
        s += (variable == null ? "0" : variable);
        s += " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        }
        int count = rowVariables.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = rowVariables.getVariableAt(i);
            // Null slots and zero coefficients are skipped.
            if (v == null) {
                continue;
            }
            float amount = rowVariables.getVariableValue(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            if (!addedVariable) {
                // The first printed term carries a bare leading minus, while later terms get
                // spaced plus or minus signs.
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
                // first element
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }
            // A coefficient of 1 prints the name alone.
            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }
            addedVariable = true;
        }

        if (!addedVariable) {
            s += 0.0f;
        }
        return s;
    }

    /**
     * Term store behind the row; the callers here treat removeVariable's return as the removed
     * coefficient and addRow's return as the factor applied to the added row's constant.
     */
    public interface RowVariables {
        float getVariableValue(int index);

        boolean containsVariable(SolverVariable variable);

        float getVariableCoefficient(SolverVariable variable);

        void clear();

        void putVariable(SolverVariable variable, float value);

        float addRow(LinearRow row, boolean removeFromDefinition);

        int getSize();

        float removeVariable(SolverVariable variable, boolean removeFromDefinition);

        SolverVariable getVariableAt(int index);

        void addToVariable(SolverVariable variable, float value, boolean removeFromDefinition);

        void divideAll(float value);

        void invert();
    }
}
