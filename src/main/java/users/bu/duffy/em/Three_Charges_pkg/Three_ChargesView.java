/*
 * Builds the window, buttons, answer table, help dialog and 2D plot for a three-charge ranking
 * exercise, and keeps those controls in step with the public fields of a Three_Charges model. The
 * constructor links view and model, builds every control on the event dispatch thread through
 * createControl, and then registers one listener for each synchronised variable name. Values
 * travel from model to view in propagateValues and from view to model in read(String). A boolean
 * flag for each variable decides whether propagateValues may overwrite the view's value.
 * blockVariable clears that flag, and read or reset sets it again. reset() re-applies the fixed
 * properties of the controls, re-enables every flag and finally defers to the superclass.
 */
package users.bu.duffy.em.Three_Charges_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Keeps two references, the simulation and its model, plus one canBeChanged flag for each
 * synchronised variable. All flags start true, so on the first propagation every variable is sent
 * to the view; after that, only blockVariable can hold a variable back.
 */
class Three_ChargesView extends EjsControl implements View {
  /**
   * Supplies the playing and paused state sent by propagateValues, and the translateString lookups
   * used to label controls in createControl and reset.
   */
  private Three_ChargesSimulation _simulation;
  /**
   * Filled by casting getModel() in the constructor, so a model of any other class fails there
   * with a ClassCastException. read and propagateValues work directly on this object's public
   * fields.
   */
  private Three_Charges           _model;

                  // Aggregated (private) properties
                  private boolean
                             __k_canBeChanged__  = true,
                             __x1_canBeChanged__  = true,
                             __x2_canBeChanged__  = true,
                             __x3_canBeChanged__  = true,
                             __y1_canBeChanged__  = true,
                             __y2_canBeChanged__  = true,
                             __y3_canBeChanged__  = true,
                             __q1_canBeChanged__  = true,
                             __q2_canBeChanged__  = true,
                             __q3_canBeChanged__  = true,
                             __F12x_canBeChanged__  = true,
                             __F12y_canBeChanged__  = true,
                             __F13x_canBeChanged__  = true,
                             __F13y_canBeChanged__  = true,
                             __F1x_canBeChanged__  = true,
                             __F1y_canBeChanged__  = true,
                             __F21x_canBeChanged__  = true,
                             __F21y_canBeChanged__  = true,
                             __F23x_canBeChanged__  = true,
                             __F23y_canBeChanged__  = true,
                             __F2x_canBeChanged__  = true,
                             __F2y_canBeChanged__  = true,
                             __F31x_canBeChanged__  = true,
                             __F31y_canBeChanged__  = true,
                             __F32x_canBeChanged__  = true,
                             __F32y_canBeChanged__  = true,
                             __F3x_canBeChanged__  = true,
                             __F3y_canBeChanged__  = true,
                             __helpLabel_canBeChanged__  = true,
                             __helpFlag_canBeChanged__  = true,
                             __zeroval_canBeChanged__  = true,
                             __rSquared_canBeChanged__  = true,
                             __feedback_canBeChanged__  = true,
                             __answerchoice_canBeChanged__  = true,
                             __scramble_canBeChanged__  = true,
                             __randnum_canBeChanged__  = true,
                             __backgroundColor_canBeChanged__  = true,
                             __movableflag_canBeChanged__  = true,
                             __centery_canBeChanged__  = true,
                             __showlinesflag_canBeChanged__  = true,
                             __redness_canBeChanged__  = true,
                             __greenness_canBeChanged__  = true,
                             __blueness_canBeChanged__  = true,
                             __colorball1_canBeChanged__  = true,
                             __colorball2_canBeChanged__  = true,
                             __colorball3_canBeChanged__  = true,
                             __backColor_canBeChanged__  = true ;

  public Three_ChargesView(Three_ChargesSimulation _simulation,String _reference,Frame _frame) {
    // Java requires the superclass constructor to run first, so the simulation, reference string
    // and frame reach EjsControl before any field of this class is assigned.
    super(_simulation,_reference,_frame);
    this._simulation = _simulation;
    // The cast fixes the model class; every field named in read(String) and propagateValues must
    // exist on Three_Charges, or this class does not compile.
    _model = (Three_Charges) _simulation.getModel();
    // The model gets its back reference before _resetModel() is called, so anything the model does
    // with _view during that reset already finds this view.
    _model._view = this;
    // These registered names, _simulation and _model, are the same prefixes that the action
    // strings in createControl start with, such as "_model._onExit()" and
    // "_model._method_for_reset_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and before any control exists, so the values present
    // while the controls are built come from a freshly reset model.
    _model._resetModel();
    initialize();
   // Simulation updates stay switched off through both update() calls and the building of the
   // controls; they are switched back on only after the second update().
   setUpdateSimulation(false);
    try {
      // If the jnlp.codebase system property is absent, getProperty returns null and the URL
      // constructor throws MalformedURLException. The empty catch then leaves the user codebase
      // unset, and construction continues.
      setUserCodebase (new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) { }
    // This first update() runs before createControl, so no control element exists yet when it
    // happens.
    update();
    // Swing components must be built on the event dispatch thread. createControl is called
    // directly when already on that thread; otherwise invokeAndWait blocks this thread until the
    // build has finished, so the lines that follow see the created controls.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // An exception thrown inside createControl reaches this catch wrapped in
      // InvocationTargetException. Like an interruption of the wait, it is only printed, and the
      // constructor carries on with the steps that follow.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch (java.lang.reflect.InvocationTargetException _invocationTargetException)
        { /* Error creating controls */ _invocationTargetException.printStackTrace(); }
      catch (InterruptedException _interruptedException) { _interruptedException.printStackTrace();  }
    }
    // Menu entries are added only once all elements exist. The second update() then runs with the
    // controls in place, and simulation updates are re-enabled last, after both updates.
    addElementsMenuEntries(); update(); setUpdateSimulation(true);
    // Each listener ties a variable name to the expression apply("name") for that same name. The
    // set of names matches the cases in read(String), propagateValues and blockVariable, so a new
    // synchronised variable needs an entry in all four places.
    addListener("k","apply(\"k\")");
    // x1, x2 and x3, paired with y1, y2 and y3, are the coordinates that particle1..3, vector1..3
    // and label1..3 take their x and y from in createControl.
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y1","apply(\"y1\")");
    addListener("y2","apply(\"y2\")");
    addListener("y3","apply(\"y3\")");
    // q1, q2 and q3 are synchronised as doubles like the positions. In createControl none of them
    // is bound by name to a control property.
    addListener("q1","apply(\"q1\")");
    addListener("q2","apply(\"q2\")");
    addListener("q3","apply(\"q3\")");
    // F12x through F1y are the force entries for object 1. Of these, only F1x and F1y are bound to
    // a control: they become the size of vector1.
    addListener("F12x","apply(\"F12x\")");
    addListener("F12y","apply(\"F12y\")");
    addListener("F13x","apply(\"F13x\")");
    addListener("F13y","apply(\"F13y\")");
    addListener("F1x","apply(\"F1x\")");
    addListener("F1y","apply(\"F1y\")");
    // The F2.. entries mirror the object 1 group for object 2; F2x and F2y give vector2 its size.
    addListener("F21x","apply(\"F21x\")");
    addListener("F21y","apply(\"F21y\")");
    addListener("F23x","apply(\"F23x\")");
    addListener("F23y","apply(\"F23y\")");
    addListener("F2x","apply(\"F2x\")");
    addListener("F2y","apply(\"F2y\")");
    // The F3.. entries mirror the same pattern for object 3; F3x and F3y give vector3 its size.
    addListener("F31x","apply(\"F31x\")");
    addListener("F31y","apply(\"F31y\")");
    addListener("F32x","apply(\"F32x\")");
    addListener("F32y","apply(\"F32y\")");
    addListener("F3x","apply(\"F3x\")");
    addListener("F3y","apply(\"F3y\")");
    // helpLabel is synchronised as a String; the instructions button's text is the placeholder
    // %helpLabel%.
    addListener("helpLabel","apply(\"helpLabel\")");
    // helpFlag is a boolean and is bound to the visible property of the helpBox dialog.
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("zeroval","apply(\"zeroval\")");
    addListener("rSquared","apply(\"rSquared\")");
    // feedback is a String shown by the read-only Feedback field in the answer table.
    addListener("feedback","apply(\"feedback\")");
    // answerchoice is synchronised as an int, unlike the doubles above it.
    addListener("answerchoice","apply(\"answerchoice\")");
    addListener("scramble","apply(\"scramble\")");
    addListener("randnum","apply(\"randnum\")");
    // backgroundColor is passed as a plain Object and is bound to the background property of the
    // Feedback field.
    addListener("backgroundColor","apply(\"backgroundColor\")");
    // movableflag is the variable of the movable checkbox and the enabled property of all three
    // particles, so one value governs both.
    addListener("movableflag","apply(\"movableflag\")");
    // centery is the start y of lineD, lineE and lineF, the three segments that share the point
    // (0, centery).
    addListener("centery","apply(\"centery\")");
    // showlinesflag is the variable of the showlines checkbox and the visible property of lineA
    // through lineF.
    addListener("showlinesflag","apply(\"showlinesflag\")");
    // redness, greenness and blueness are synchronised as ints.
    addListener("redness","apply(\"redness\")");
    addListener("greenness","apply(\"greenness\")");
    addListener("blueness","apply(\"blueness\")");
    // colorball1, colorball2 and colorball3 are the color properties of particle1, particle2 and
    // particle3 and are exchanged as plain Objects.
    addListener("colorball1","apply(\"colorball1\")");
    addListener("colorball2","apply(\"colorball2\")");
    addListener("colorball3","apply(\"colorball3\")");
    addListener("backColor","apply(\"backColor\")");
  }
  /**
   * Does nothing. Values reach the model only through read(String), one named variable per call.
   */
  public void read() { }
  /**
   * Copies one named value from the view into the matching public field of _model. It reads with
   * getDouble, getInt, getBoolean, getString or getObject to match the field's type, then sets
   * that variable's flag back to true. Every test is a separate if rather than else-if, so each
   * call compares the name against all entries. A null or unknown name matches nothing and changes
   * nothing.
   */
  public void read(String _name) {
    if("k".equals(_name)) {
      // k is read as a double, like the positions, charges and force components after it.
      _model.k = getDouble("k");
      // Setting the flag here ends any block placed by blockVariable("k"). The model now holds the
      // view's value, so the next propagateValues may send k to the view again.
      __k_canBeChanged__ = true;
    }
    if("x1".equals(_name)) {
      // x1 moves into the model as a double; since particle1 takes its x from x1, a new view value
      // ends up in _model.x1 this way.
      _model.x1 = getDouble("x1");
      // Trace: blockVariable("x1") clears this flag, and propagateValues stops sending x1.
      // read("x1") then stores the view's x1 in _model.x1 and sets the flag, so the next
      // propagateValues sends _model.x1 again, now equal to the value just read.
      __x1_canBeChanged__ = true;
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("x3".equals(_name)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y1".equals(_name)) {
      // y1 is the vertical counterpart of x1, read the same way and re-enabled the same way.
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("y3".equals(_name)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if("q1".equals(_name)) {
      // q1 is read as a double; sign and size are taken as the view holds them, with no range
      // check here.
      _model.q1 = getDouble("q1");
      __q1_canBeChanged__ = true;
    }
    if("q2".equals(_name)) {
      _model.q2 = getDouble("q2");
      __q2_canBeChanged__ = true;
    }
    if("q3".equals(_name)) {
      _model.q3 = getDouble("q3");
      __q3_canBeChanged__ = true;
    }
    if("F12x".equals(_name)) {
      // The force components are read as doubles in the same way as the positions; each keeps its
      // own flag, so blocking F12x leaves F12y unaffected.
      _model.F12x = getDouble("F12x");
      __F12x_canBeChanged__ = true;
    }
    if("F12y".equals(_name)) {
      _model.F12y = getDouble("F12y");
      __F12y_canBeChanged__ = true;
    }
    if("F13x".equals(_name)) {
      _model.F13x = getDouble("F13x");
      __F13x_canBeChanged__ = true;
    }
    if("F13y".equals(_name)) {
      _model.F13y = getDouble("F13y");
      __F13y_canBeChanged__ = true;
    }
    if("F1x".equals(_name)) {
      // F1x and F1y feed vector1's size, so a value read here changes that arrow once it is sent
      // back to the view.
      _model.F1x = getDouble("F1x");
      __F1x_canBeChanged__ = true;
    }
    if("F1y".equals(_name)) {
      _model.F1y = getDouble("F1y");
      __F1y_canBeChanged__ = true;
    }
    if("F21x".equals(_name)) {
      _model.F21x = getDouble("F21x");
      __F21x_canBeChanged__ = true;
    }
    if("F21y".equals(_name)) {
      _model.F21y = getDouble("F21y");
      __F21y_canBeChanged__ = true;
    }
    if("F23x".equals(_name)) {
      _model.F23x = getDouble("F23x");
      __F23x_canBeChanged__ = true;
    }
    if("F23y".equals(_name)) {
      _model.F23y = getDouble("F23y");
      __F23y_canBeChanged__ = true;
    }
    if("F2x".equals(_name)) {
      _model.F2x = getDouble("F2x");
      __F2x_canBeChanged__ = true;
    }
    if("F2y".equals(_name)) {
      _model.F2y = getDouble("F2y");
      __F2y_canBeChanged__ = true;
    }
    if("F31x".equals(_name)) {
      _model.F31x = getDouble("F31x");
      __F31x_canBeChanged__ = true;
    }
    if("F31y".equals(_name)) {
      _model.F31y = getDouble("F31y");
      __F31y_canBeChanged__ = true;
    }
    if("F32x".equals(_name)) {
      _model.F32x = getDouble("F32x");
      __F32x_canBeChanged__ = true;
    }
    if("F32y".equals(_name)) {
      _model.F32y = getDouble("F32y");
      __F32y_canBeChanged__ = true;
    }
    if("F3x".equals(_name)) {
      _model.F3x = getDouble("F3x");
      __F3x_canBeChanged__ = true;
    }
    if("F3y".equals(_name)) {
      _model.F3y = getDouble("F3y");
      __F3y_canBeChanged__ = true;
    }
    if("helpLabel".equals(_name)) {
      // helpLabel is the first String in the list and is read with getString rather than
      // getDouble.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_name)) {
      // helpFlag is read with getBoolean; this is the value the help dialog's visible property is
      // bound to.
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("zeroval".equals(_name)) {
      _model.zeroval = getDouble("zeroval");
      __zeroval_canBeChanged__ = true;
    }
    if("rSquared".equals(_name)) {
      _model.rSquared = getDouble("rSquared");
      __rSquared_canBeChanged__ = true;
    }
    if("feedback".equals(_name)) {
      _model.feedback = getString("feedback");
      __feedback_canBeChanged__ = true;
    }
    if("answerchoice".equals(_name)) {
      // answerchoice is read with getInt, so the model field is an int, not a double.
      _model.answerchoice = getInt("answerchoice");
      __answerchoice_canBeChanged__ = true;
    }
    if("scramble".equals(_name)) {
      _model.scramble = getDouble("scramble");
      __scramble_canBeChanged__ = true;
    }
    if("randnum".equals(_name)) {
      _model.randnum = getDouble("randnum");
      __randnum_canBeChanged__ = true;
    }
    if("backgroundColor".equals(_name)) {
      // getObject is assigned with no cast, so the model field receives whatever object the view
      // holds under this name.
      _model.backgroundColor = getObject("backgroundColor");
      __backgroundColor_canBeChanged__ = true;
    }
    if("movableflag".equals(_name)) {
      // movableflag is read with getBoolean; the same variable feeds the movable checkbox and the
      // particles' enabled property.
      _model.movableflag = getBoolean("movableflag");
      __movableflag_canBeChanged__ = true;
    }
    if("centery".equals(_name)) {
      _model.centery = getDouble("centery");
      __centery_canBeChanged__ = true;
    }
    if("showlinesflag".equals(_name)) {
      // showlinesflag is read with getBoolean; it is the value behind the visible property of the
      // helper segments.
      _model.showlinesflag = getBoolean("showlinesflag");
      __showlinesflag_canBeChanged__ = true;
    }
    if("redness".equals(_name)) {
      // redness, greenness and blueness are read with getInt, one call per name.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if("greenness".equals(_name)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if("blueness".equals(_name)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if("colorball1".equals(_name)) {
      // colorball1 is read as an Object, like colorball2, colorball3 and backColor below.
      _model.colorball1 = getObject("colorball1");
      __colorball1_canBeChanged__ = true;
    }
    if("colorball2".equals(_name)) {
      _model.colorball2 = getObject("colorball2");
      __colorball2_canBeChanged__ = true;
    }
    if("colorball3".equals(_name)) {
      _model.colorball3 = getObject("colorball3");
      __colorball3_canBeChanged__ = true;
    }
    if("backColor".equals(_name)) {
      // backColor is the last case; a name that reaches this point without matching any test
      // leaves the model and all flags unchanged.
      _model.backColor = getObject("backColor");
      __backColor_canBeChanged__ = true;
    }
  }

  /**
   * Sends model values into the view: the playing and paused state every time, then each variable
   * whose flag is true. A cleared flag skips only its own variable, and the rest are still sent in
   * the same call.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and no case in read(String) or blockVariable, so they
    // are sent on every call and can never be blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // While this flag is false, the view keeps its own value for k. That lasts until read("k") or
    // reset() sets the flag to true again.
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__x1_canBeChanged__) {
      // x1 and the other coordinates are sent as doubles. particle1, vector1 and label1 all refer
      // to x1 and y1, so one push moves all three together.
      setValue("x1",_model.x1);
    }
    if(__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if(__x3_canBeChanged__) {
      setValue("x3",_model.x3);
    }
    if(__y1_canBeChanged__) {
      setValue("y1",_model.y1);
    }
    if(__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if(__y3_canBeChanged__) {
      setValue("y3",_model.y3);
    }
    if(__q1_canBeChanged__) {
      // The charges are sent in the same unconditional-when-flagged way as the positions.
      setValue("q1",_model.q1);
    }
    if(__q2_canBeChanged__) {
      setValue("q2",_model.q2);
    }
    if(__q3_canBeChanged__) {
      setValue("q3",_model.q3);
    }
    if(__F12x_canBeChanged__) {
      // The force components go out one by one, each guarded by its own flag, in the same order as
      // in read(String).
      setValue("F12x",_model.F12x);
    }
    if(__F12y_canBeChanged__) {
      setValue("F12y",_model.F12y);
    }
    if(__F13x_canBeChanged__) {
      setValue("F13x",_model.F13x);
    }
    if(__F13y_canBeChanged__) {
      setValue("F13y",_model.F13y);
    }
    if(__F1x_canBeChanged__) {
      // F1x and F1y are the pushed values that vector1 uses for its size, so a change here redraws
      // that arrow.
      setValue("F1x",_model.F1x);
    }
    if(__F1y_canBeChanged__) {
      setValue("F1y",_model.F1y);
    }
    if(__F21x_canBeChanged__) {
      setValue("F21x",_model.F21x);
    }
    if(__F21y_canBeChanged__) {
      setValue("F21y",_model.F21y);
    }
    if(__F23x_canBeChanged__) {
      setValue("F23x",_model.F23x);
    }
    if(__F23y_canBeChanged__) {
      setValue("F23y",_model.F23y);
    }
    if(__F2x_canBeChanged__) {
      setValue("F2x",_model.F2x);
    }
    if(__F2y_canBeChanged__) {
      setValue("F2y",_model.F2y);
    }
    if(__F31x_canBeChanged__) {
      setValue("F31x",_model.F31x);
    }
    if(__F31y_canBeChanged__) {
      setValue("F31y",_model.F31y);
    }
    if(__F32x_canBeChanged__) {
      setValue("F32x",_model.F32x);
    }
    if(__F32y_canBeChanged__) {
      setValue("F32y",_model.F32y);
    }
    if(__F3x_canBeChanged__) {
      setValue("F3x",_model.F3x);
    }
    if(__F3y_canBeChanged__) {
      setValue("F3y",_model.F3y);
    }
    if(__helpLabel_canBeChanged__) {
      // helpLabel is sent as a String; the instructions button's text refers to it through the
      // %helpLabel% placeholder.
      setValue("helpLabel",_model.helpLabel);
    }
    if(__helpFlag_canBeChanged__) {
      // Sending helpFlag drives the visible property of helpBox, so this push can show or hide the
      // help dialog.
      setValue("helpFlag",_model.helpFlag);
    }
    if(__zeroval_canBeChanged__) {
      setValue("zeroval",_model.zeroval);
    }
    if(__rSquared_canBeChanged__) {
      setValue("rSquared",_model.rSquared);
    }
    if(__feedback_canBeChanged__) {
      // feedback is sent as a String to the variable of the Feedback field.
      setValue("feedback",_model.feedback);
    }
    if(__answerchoice_canBeChanged__) {
      // answerchoice is sent as an int.
      setValue("answerchoice",_model.answerchoice);
    }
    if(__scramble_canBeChanged__) {
      setValue("scramble",_model.scramble);
    }
    if(__randnum_canBeChanged__) {
      setValue("randnum",_model.randnum);
    }
    if(__backgroundColor_canBeChanged__) {
      // backgroundColor is sent as an Object and becomes the Feedback field's background.
      setValue("backgroundColor",_model.backgroundColor);
    }
    if(__movableflag_canBeChanged__) {
      // movableflag is sent both to the movable checkbox and to the enabled property of each
      // particle, since both refer to the same variable.
      setValue("movableflag",_model.movableflag);
    }
    if(__centery_canBeChanged__) {
      // centery is sent as the shared start y of lineD, lineE and lineF.
      setValue("centery",_model.centery);
    }
    if(__showlinesflag_canBeChanged__) {
      // showlinesflag is sent to the showlines checkbox and to the visible property of each helper
      // segment.
      setValue("showlinesflag",_model.showlinesflag);
    }
    if(__redness_canBeChanged__) {
      setValue("redness",_model.redness);
    }
    if(__greenness_canBeChanged__) {
      setValue("greenness",_model.greenness);
    }
    if(__blueness_canBeChanged__) {
      setValue("blueness",_model.blueness);
    }
    if(__colorball1_canBeChanged__) {
      // The ball colors are sent as Objects to the color property of the matching particle.
      setValue("colorball1",_model.colorball1);
    }
    if(__colorball2_canBeChanged__) {
      setValue("colorball2",_model.colorball2);
    }
    if(__colorball3_canBeChanged__) {
      setValue("colorball3",_model.colorball3);
    }
    if(__backColor_canBeChanged__) {
      // backColor is the last variable sent; after this point the view holds every unblocked model
      // value.
      setValue("backColor",_model.backColor);
    }
  }

  /**
   * Stops propagateValues from sending one named variable by clearing its flag. The block lasts
   * until read(String) with the same name or until reset(). Repeating a call changes nothing
   * further, and a null or unknown name clears no flag. This is the only method in the class that
   * sets a flag to false.
   */
  public void blockVariable(String _name) {
    // Each line tests the name on its own, so exactly one flag is cleared for a known name and
    // none for any other.
    if("k".equals(_name)) __k_canBeChanged__ = false;
    if("x1".equals(_name)) __x1_canBeChanged__ = false;
    if("x2".equals(_name)) __x2_canBeChanged__ = false;
    if("x3".equals(_name)) __x3_canBeChanged__ = false;
    if("y1".equals(_name)) __y1_canBeChanged__ = false;
    if("y2".equals(_name)) __y2_canBeChanged__ = false;
    if("y3".equals(_name)) __y3_canBeChanged__ = false;
    // Blocking q1 affects only q1; q2 and q3 keep being sent.
    if("q1".equals(_name)) __q1_canBeChanged__ = false;
    if("q2".equals(_name)) __q2_canBeChanged__ = false;
    if("q3".equals(_name)) __q3_canBeChanged__ = false;
    if("F12x".equals(_name)) __F12x_canBeChanged__ = false;
    if("F12y".equals(_name)) __F12y_canBeChanged__ = false;
    if("F13x".equals(_name)) __F13x_canBeChanged__ = false;
    if("F13y".equals(_name)) __F13y_canBeChanged__ = false;
    // Blocking F1x stops only that component; F1y still reaches vector1 unless it is blocked
    // separately.
    if("F1x".equals(_name)) __F1x_canBeChanged__ = false;
    if("F1y".equals(_name)) __F1y_canBeChanged__ = false;
    if("F21x".equals(_name)) __F21x_canBeChanged__ = false;
    if("F21y".equals(_name)) __F21y_canBeChanged__ = false;
    if("F23x".equals(_name)) __F23x_canBeChanged__ = false;
    if("F23y".equals(_name)) __F23y_canBeChanged__ = false;
    if("F2x".equals(_name)) __F2x_canBeChanged__ = false;
    if("F2y".equals(_name)) __F2y_canBeChanged__ = false;
    if("F31x".equals(_name)) __F31x_canBeChanged__ = false;
    if("F31y".equals(_name)) __F31y_canBeChanged__ = false;
    if("F32x".equals(_name)) __F32x_canBeChanged__ = false;
    if("F32y".equals(_name)) __F32y_canBeChanged__ = false;
    if("F3x".equals(_name)) __F3x_canBeChanged__ = false;
    if("F3y".equals(_name)) __F3y_canBeChanged__ = false;
    if("helpLabel".equals(_name)) __helpLabel_canBeChanged__ = false;
    // Blocking helpFlag keeps propagateValues from sending a new visibility to helpBox until the
    // flag is set again.
    if("helpFlag".equals(_name)) __helpFlag_canBeChanged__ = false;
    if("zeroval".equals(_name)) __zeroval_canBeChanged__ = false;
    if("rSquared".equals(_name)) __rSquared_canBeChanged__ = false;
    if("feedback".equals(_name)) __feedback_canBeChanged__ = false;
    if("answerchoice".equals(_name)) __answerchoice_canBeChanged__ = false;
    if("scramble".equals(_name)) __scramble_canBeChanged__ = false;
    if("randnum".equals(_name)) __randnum_canBeChanged__ = false;
    if("backgroundColor".equals(_name)) __backgroundColor_canBeChanged__ = false;
    // Blocking movableflag freezes what propagateValues sends to both the checkbox and the
    // particles' enabled property.
    if("movableflag".equals(_name)) __movableflag_canBeChanged__ = false;
    if("centery".equals(_name)) __centery_canBeChanged__ = false;
    if("showlinesflag".equals(_name)) __showlinesflag_canBeChanged__ = false;
    if("redness".equals(_name)) __redness_canBeChanged__ = false;
    if("greenness".equals(_name)) __greenness_canBeChanged__ = false;
    if("blueness".equals(_name)) __blueness_canBeChanged__ = false;
    if("colorball1".equals(_name)) __colorball1_canBeChanged__ = false;
    if("colorball2".equals(_name)) __colorball2_canBeChanged__ = false;
    if("colorball3".equals(_name)) __colorball3_canBeChanged__ = false;
    // backColor is the last entry; the list of names matches the flags declared at the top of the
    // class.
    if("backColor".equals(_name)) __backColor_canBeChanged__ = false;
  }

  /**
   * Holds the object returned by the MainWindow frame element, typed only as Component. Like every
   * control field below, it stays null until createControl has run.
   */
  public Component MainWindow;
  /**
   * RightPanel sits at the east of MainWindow with a border layout without gaps, and holds
   * ButtonsPanel at its north.
   */
  public JPanel RightPanel;
  /**
   * Grid "0,1" means any number of rows in a single column, so the eight children added to it
   * stack vertically in creation order.
   */
  public JPanel ButtonsPanel;
  /**
   * Its variable is movableflag, it starts selected, and turning it off calls the model's
   * _method_for_movable_actionoff().
   */
  public JCheckBox movable;
  /**
   * Its variable is showlinesflag and it starts unselected, so lineA..lineF begin hidden.
   */
  public JCheckBox showlines;
  /**
   * redmessage and bluemessage are read-only fields in red and blue bold text that explain what
   * each color means.
   */
  public JTextField redmessage;
  public JTextField bluemessage;
  /**
   * newvalues, checkanswer, reset and instructions each call the model method named in their
   * action property. reset() later restores their colors and fonts.
   */
  public JButton newvalues;
  public JButton checkanswer;
  public JButton reset;
  /**
   * Its text is the placeholder %helpLabel%, not a literal. reset() re-sets only its colors and
   * font, never its text.
   */
  public JButton instructions;
  /**
   * Placed in the centre of MainWindow with autoscale off on both axes, fixed ranges of -5 to 5
   * and square set to true.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * A disabled segment from (-3, -2) with offset (6, 0), which ends at (3, -2) with length 6. It
   * is shown only while showlinesflag is true.
   */
  public InteractiveArrow lineA;
  /**
   * Starts at (0.5, 2.33) with offset (-3.0, -5.196152), so it ends near (-2.5, -2.866). Its
   * length is sqrt(9 + 27.000), which is 6, the same as lineA.
   */
  public InteractiveArrow lineB;
  /**
   * The mirror image of lineB: it starts at (-0.5, 2.33) with offset (3.0, -5.196152), ends near
   * (2.5, -2.866), and is also of length 6.
   */
  public InteractiveArrow lineC;
  /**
   * Starts at (0, centery) with offset (0, 2.3094), so it points straight up. It uses scale 1.5,
   * like lineE and lineF.
   */
  public InteractiveArrow lineD;
  /**
   * Offset (2.0, -1.1547) has length sqrt(4 + 1.3333), which is 2.3094, the same as lineD. It
   * points 30 degrees below the x axis, 120 degrees from lineD.
   */
  public InteractiveArrow lineE;
  /**
   * Offset (-2.0, -1.1547) has the same length, 2.3094, and points 150 degrees below the x axis.
   * The three segments from (0, centery) are therefore spread 120 degrees apart.
   */
  public InteractiveArrow lineF;
  /**
   * Each particle is 0.5 by 0.5 at (xN, yN), is colored by colorballN, and takes its enabled
   * property from movableflag.
   */
  public InteractiveParticle particle1;
  public InteractiveParticle particle2;
  public InteractiveParticle particle3;
  /**
   * Each vector starts at its particle's position, with size (FNx, FNy) and scale 0.05. It is a
   * magenta ARROW and is disabled, so it cannot be dragged.
   */
  public InteractiveArrow vector1;
  public InteractiveArrow vector2;
  public InteractiveArrow vector3;
  /**
   * Each label sits at its particle's position with the fixed text 1, 2 or 3 and is disabled.
   */
  public InteractiveText label1;
  public InteractiveText label2;
  public InteractiveText label3;
  /**
   * Grid "4,2" gives 4 rows by 2 columns, exactly the 8 children added to it: tf1, Feedback and
   * answer1..answer6. A ninth child would add a third column.
   */
  public JPanel Table;
  /**
   * A read-only prompt, the first child of Table, so it takes the top-left grid cell.
   */
  public JTextField tf1;
  /**
   * Its variable is feedback and its background is backgroundColor. It is read-only and second in
   * Table, beside tf1.
   */
  public JTextField Feedback;
  /**
   * Each radio button shows one of the six possible orderings and calls the matching
   * _method_for_answerN_actionon() on the model when turned on. answer1 starts selected.
   */
  public JRadioButton answer1;
  public JRadioButton answer2;
  public JRadioButton answer3;
  public JRadioButton answer4;
  public JRadioButton answer5;
  public JRadioButton answer6;
  /**
   * A dialog whose visible property is helpFlag. Closing it calls
   * _model._method_for_helpBox_onClosing(), and its grid of one column stacks line1..line9 in
   * creation order.
   */
  public JDialog helpBox;
  /**
   * line1 through line9, with line2a and line5a, are read-only help texts added to helpBox in this
   * declaration order.
   */
  public JTextField line1;
  public JTextField line2;
  public JTextField line2a;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line5a;
  public JTextField line6;
  public JTextField line7;
  public JTextField line8;
  public JTextField line9;

  /**
   * Creates every element in parent-before-child order: each "parent" property names an element
   * that has already been added above it. The invisible _TOP_SECRET_ frame comes first, then
   * MainWindow, its panels, the plot with its drawables, the answer table and the help dialog.
   * Each returned object is cast into the matching public field. Property values that name a model
   * variable, such as x1, centery, showlinesflag or helpFlag, link the control to that variable.
   * Numbers and colors are fixed literals, and each translateString pairs a
   * View.<element>.<property> key with a literal string. Every element except _TOP_SECRET_ carries
   * the same _ejs_SecondAction_, updateAfterModelAction().
   */
  private void createControl() {
    /** Control TOP_SECRET_ : */
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
      ;
    /** Control MainWindow : */
    MainWindow = (Component)
    addElement(new ControlFrame(),"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Electric Force: Three Charged Objects"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","113,249")
      .setProperty("size",_simulation.translateString("View.MainWindow.size","\"696,525\""))
      .getObject();
    /** Control RightPanel : */
    RightPanel = (JPanel)
    addElement(new ControlPanel(),"RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border:0,0")
      .setProperty("size",_simulation.translateString("View.RightPanel.size","200,420"))
      .getObject();
    /** Control ButtonsPanel : */
    ButtonsPanel = (JPanel)
    addElement(new ControlPanel(),"ButtonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,375\""))
      .getObject();
    /** Control movable : */
    movable = (JCheckBox)
    addElement(new ControlCheckBox(),"movable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","movableflag")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.movable.text","Charges are draggable"))
      .setProperty("actionoff","_model._method_for_movable_actionoff()")
      .getObject();
    /** Control showlines : */
    showlines = (JCheckBox)
    addElement(new ControlCheckBox(),"showlines")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","showlinesflag")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.showlines.text","Show helpful lines"))
      .getObject();
    /** Control redmessage : */
    redmessage = (JTextField)
    addElement(new ControlTextField(),"redmessage")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("value",_simulation.translateString("View.redmessage.value","Red means positive."))
      .setProperty("editable","false")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control bluemessage : */
    bluemessage = (JTextField)
    addElement(new ControlTextField(),"bluemessage")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("value",_simulation.translateString("View.bluemessage.value","Blue means negative."))
      .setProperty("editable","false")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control newvalues : */
    newvalues = (JButton)
    addElement(new ControlButton(),"newvalues")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.newvalues.text","Get new charges"))
      .setProperty("action","_model._method_for_newvalues_action()")
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control checkanswer : */
    checkanswer = (JButton)
    addElement(new ControlButton(),"checkanswer")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.checkanswer.text","Check Answer"))
      .setProperty("action","_model._method_for_checkanswer_action()")
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control reset : */
    reset = (JButton)
    addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control instructions : */
    instructions = (JButton)
    addElement(new ControlButton(),"instructions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
      .setProperty("action","_model._method_for_instructions_action()")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control plottingPanel : */
    plottingPanel = (PlottingPanel2D)
    addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-5.0")
      .setProperty("maximumY","5.0")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","Electric Force: Three Charged Objects"))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x-position (m)"))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","y-position (m)"))
      .setProperty("majorTicksY","true")
      .getObject();
    /** Control lineA : */
    lineA = (InteractiveArrow)
    addElement(new ControlArrow(),"lineA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","-3.0")
      .setProperty("y","-2.0")
      .setProperty("sizex","6.0")
      .setProperty("sizey","0.0")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control lineB : */
    lineB = (InteractiveArrow)
    addElement(new ControlArrow(),"lineB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0.5")
      .setProperty("y","2.33")
      .setProperty("sizex","-3.0")
      .setProperty("sizey","-5.196152")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control lineC : */
    lineC = (InteractiveArrow)
    addElement(new ControlArrow(),"lineC")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","-0.5")
      .setProperty("y","2.33")
      .setProperty("sizex","3.0")
      .setProperty("sizey","-5.196152")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control lineD : */
    lineD = (InteractiveArrow)
    addElement(new ControlArrow(),"lineD")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0.0")
      .setProperty("y","centery")
      .setProperty("sizex","0.0")
      .setProperty("sizey","2.3094")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control lineE : */
    lineE = (InteractiveArrow)
    addElement(new ControlArrow(),"lineE")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0.0")
      .setProperty("y","centery")
      .setProperty("sizex","2.0")
      .setProperty("sizey","-1.1547")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control lineF : */
    lineF = (InteractiveArrow)
    addElement(new ControlArrow(),"lineF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0.0")
      .setProperty("y","centery")
      .setProperty("sizex","-2.0")
      .setProperty("sizey","-1.1547")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("visible","showlinesflag")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    /** Control particle1 : */
    particle1 = (InteractiveParticle)
    addElement(new ControlParticle(),"particle1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5")
      .setProperty("enabled","movableflag")
      .setProperty("color","colorball1")
      .getObject();
    /** Control particle2 : */
    particle2 = (InteractiveParticle)
    addElement(new ControlParticle(),"particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5")
      .setProperty("enabled","movableflag")
      .setProperty("color","colorball2")
      .getObject();
    /** Control particle3 : */
    particle3 = (InteractiveParticle)
    addElement(new ControlParticle(),"particle3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5")
      .setProperty("enabled","movableflag")
      .setProperty("color","colorball3")
      .getObject();
    /** Control vector1 : */
    vector1 = (InteractiveArrow)
    addElement(new ControlArrow(),"vector1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","F1x")
      .setProperty("sizey","F1y")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2")
      .getObject();
    /** Control vector2 : */
    vector2 = (InteractiveArrow)
    addElement(new ControlArrow(),"vector2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","F2x")
      .setProperty("sizey","F2y")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2")
      .getObject();
    /** Control vector3 : */
    vector3 = (InteractiveArrow)
    addElement(new ControlArrow(),"vector3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("sizex","F3x")
      .setProperty("sizey","F3y")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2")
      .getObject();
    /** Control label1 : */
    label1 = (InteractiveText)
    addElement(new ControlText(),"label1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label1.text","1"))
      .getObject();
    /** Control label2 : */
    label2 = (InteractiveText)
    addElement(new ControlText(),"label2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label2.text","2"))
      .getObject();
    /** Control label3 : */
    label3 = (InteractiveText)
    addElement(new ControlText(),"label3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label3.text","3"))
      .getObject();
    /** Control Table : */
    Table = (JPanel)
    addElement(new ControlPanel(),"Table")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","MainWindow")
      .setProperty("layout","grid:4,2,3,3")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN")
      .getObject();
    /** Control tf1 : */
    tf1 = (JTextField)
    addElement(new ControlTextField(),"tf1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.tf1.value","Rank the magnitudes of the charges"))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.tf1.size","200,40"))
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control Feedback : */
    Feedback = (JTextField)
    addElement(new ControlTextField(),"Feedback")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","feedback")
      .setProperty("editable","false")
      .setProperty("background","backgroundColor")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer1 : */
    answer1 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.answer1.text","|Q1| > |Q2| > |Q3|"))
      .setProperty("actionon","_model._method_for_answer1_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer2 : */
    answer2 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("text",_simulation.translateString("View.answer2.text","|Q1| > |Q3| > |Q2|"))
      .setProperty("actionon","_model._method_for_answer2_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer3 : */
    answer3 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","true")
      .setProperty("text",_simulation.translateString("View.answer3.text","|Q2| > |Q1| > |Q3|"))
      .setProperty("actionon","_model._method_for_answer3_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer4 : */
    answer4 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","true")
      .setProperty("text",_simulation.translateString("View.answer4.text","|Q2| > |Q3| > |Q1|"))
      .setProperty("actionon","_model._method_for_answer4_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer5 : */
    answer5 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("text",_simulation.translateString("View.answer5.text","|Q3| > |Q1| > |Q2|"))
      .setProperty("actionon","_model._method_for_answer5_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control answer6 : */
    answer6 = (JRadioButton)
    addElement(new ControlRadioButton(),"answer6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("text",_simulation.translateString("View.answer6.text","|Q3| > |Q2| > |Q1|"))
      .setProperty("actionon","_model._method_for_answer6_actionon()")
      .setProperty("font","Dialog,BOLD,18")
      .getObject();
    /** Control helpBox : */
    helpBox = (JDialog)
    addElement(new ControlDialog(),"helpBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.helpBox.title","\"Help\""))
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("visible","helpFlag")
      .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.helpBox.size","\"700,268\""))
      .getObject();
    /** Control line1 : */
    line1 = (JTextField)
    addElement(new ControlTextField(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line1.value","At first, you can click-and-drag the charged objects around the screen."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line2 : */
    line2 = (JTextField)
    addElement(new ControlTextField(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line2a : */
    line2a = (JTextField)
    addElement(new ControlTextField(),"line2a")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2a.value","Each object has an arrow representing the net force acting on it."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line3 : */
    line3 = (JTextField)
    addElement(new ControlTextField(),"line3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line3.value","We assume that the only forces come from electrostatic interactions between charges."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line4 : */
    line4 = (JTextField)
    addElement(new ControlTextField(),"line4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line4.value","Drag the objects around until you determine how the magnitudes of the charges compare."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line5 : */
    line5 = (JTextField)
    addElement(new ControlTextField(),"line5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line5.value","\"Choose your ranking from the list at the bottom, and press the Check Answer button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line5a : */
    line5a = (JTextField)
    addElement(new ControlTextField(),"line5a")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line5a.value","If you are wrong, keep trying until you come up with a good system for ranking the charges."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line6 : */
    line6 = (JTextField)
    addElement(new ControlTextField(),"line6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line6.value","\"At any time, use the Get new charges button to generate a new set of charges.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line7 : */
    line7 = (JTextField)
    addElement(new ControlTextField(),"line7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line7.value","\"As an extra challenge, un-check the Charges are draggable button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line8 : */
    line8 = (JTextField)
    addElement(new ControlTextField(),"line8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line8.value","See if you can rank the charge magnitudes without moving them."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    /** Control line9 : */
    line9 = (JTextField)
    addElement(new ControlTextField(),"line9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line9.value","\"Check the Show helpful lines checkbox to help you with this challenge.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
  }

  /**
   * Re-applies to the existing elements only their fixed properties: text, colors, fonts, sizes,
   * styles and constant coordinates. It leaves out parent, layout, position, location, actions and
   * any property whose value names a model variable, because propagateValues keeps those current.
   * It then sets every flag true and calls super.reset(). For example, lineD gets back its offset
   * and scale but not its y, and each particle only its 0.5 size.
   */
  public void reset() {
    /** MainWindow */
    getElement("MainWindow")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Electric Force: Three Charged Objects"))
      .setProperty("visible","true");
    /** RightPanel */
    getElement("RightPanel")
      .setProperty("size",_simulation.translateString("View.RightPanel.size","200,420"));
    /** ButtonsPanel */
    getElement("ButtonsPanel")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,375\""));
    /** movable */
    getElement("movable")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.movable.text","Charges are draggable"));
    /** showlines */
    getElement("showlines")
      .setProperty("selected","false")
      .setProperty("text",_simulation.translateString("View.showlines.text","Show helpful lines"));
    /** redmessage */
    getElement("redmessage")
      .setProperty("value",_simulation.translateString("View.redmessage.value","Red means positive."))
      .setProperty("editable","false")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16");
    /** bluemessage */
    getElement("bluemessage")
      .setProperty("value",_simulation.translateString("View.bluemessage.value","Blue means negative."))
      .setProperty("editable","false")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16");
    /** newvalues */
    getElement("newvalues")
      .setProperty("text",_simulation.translateString("View.newvalues.text","Get new charges"))
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16");
    /** checkanswer */
    getElement("checkanswer")
      .setProperty("text",_simulation.translateString("View.checkanswer.text","Check Answer"))
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16");
    /** reset */
    getElement("reset")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16");
    /** instructions */
    getElement("instructions")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16");
    /** plottingPanel */
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-5.0")
      .setProperty("maximumY","5.0")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","Electric Force: Three Charged Objects"))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x-position (m)"))
      .setProperty("majorTicksX","true")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","y-position (m)"))
      .setProperty("majorTicksY","true");
    /** lineA */
    getElement("lineA")
      .setProperty("x","-3.0")
      .setProperty("y","-2.0")
      .setProperty("sizex","6.0")
      .setProperty("sizey","0.0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** lineB */
    getElement("lineB")
      .setProperty("x","0.5")
      .setProperty("y","2.33")
      .setProperty("sizex","-3.0")
      .setProperty("sizey","-5.196152")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** lineC */
    getElement("lineC")
      .setProperty("x","-0.5")
      .setProperty("y","2.33")
      .setProperty("sizex","3.0")
      .setProperty("sizey","-5.196152")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** lineD */
    getElement("lineD")
      .setProperty("x","0.0")
      .setProperty("sizex","0.0")
      .setProperty("sizey","2.3094")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** lineE */
    getElement("lineE")
      .setProperty("x","0.0")
      .setProperty("sizex","2.0")
      .setProperty("sizey","-1.1547")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** lineF */
    getElement("lineF")
      .setProperty("x","0.0")
      .setProperty("sizex","-2.0")
      .setProperty("sizey","-1.1547")
      .setProperty("scalex","1.5")
      .setProperty("scaley","1.5")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    /** particle1 */
    getElement("particle1")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5");
    /** particle2 */
    getElement("particle2")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5");
    /** particle3 */
    getElement("particle3")
      .setProperty("sizex","0.5")
      .setProperty("sizey","0.5");
    /** vector1 */
    getElement("vector1")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2");
    /** vector2 */
    getElement("vector2")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2");
    /** vector3 */
    getElement("vector3")
      .setProperty("scalex","0.05")
      .setProperty("scaley","0.05")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .setProperty("stroke","2");
    /** label1 */
    getElement("label1")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label1.text","1"));
    /** label2 */
    getElement("label2")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label2.text","2"));
    /** label3 */
    getElement("label3")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.label3.text","3"));
    /** Table */
    getElement("Table")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN");
    /** tf1 */
    getElement("tf1")
      .setProperty("value",_simulation.translateString("View.tf1.value","Rank the magnitudes of the charges"))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.tf1.size","200,40"))
      .setProperty("font","Dialog,BOLD,18");
    /** Feedback */
    getElement("Feedback")
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,18");
    /** answer1 */
    getElement("answer1")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.answer1.text","|Q1| > |Q2| > |Q3|"))
      .setProperty("font","Dialog,BOLD,18");
    /** answer2 */
    getElement("answer2")
      .setProperty("text",_simulation.translateString("View.answer2.text","|Q1| > |Q3| > |Q2|"))
      .setProperty("font","Dialog,BOLD,18");
    /** answer3 */
    getElement("answer3")
      .setProperty("variable","true")
      .setProperty("text",_simulation.translateString("View.answer3.text","|Q2| > |Q1| > |Q3|"))
      .setProperty("font","Dialog,BOLD,18");
    /** answer4 */
    getElement("answer4")
      .setProperty("variable","true")
      .setProperty("text",_simulation.translateString("View.answer4.text","|Q2| > |Q3| > |Q1|"))
      .setProperty("font","Dialog,BOLD,18");
    /** answer5 */
    getElement("answer5")
      .setProperty("text",_simulation.translateString("View.answer5.text","|Q3| > |Q1| > |Q2|"))
      .setProperty("font","Dialog,BOLD,18");
    /** answer6 */
    getElement("answer6")
      .setProperty("text",_simulation.translateString("View.answer6.text","|Q3| > |Q2| > |Q1|"))
      .setProperty("font","Dialog,BOLD,18");
    /** helpBox */
    getElement("helpBox")
      .setProperty("title",_simulation.translateString("View.helpBox.title","\"Help\""));
    /** line1 */
    getElement("line1")
      .setProperty("value",_simulation.translateString("View.line1.value","At first, you can click-and-drag the charged objects around the screen."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line2 */
    getElement("line2")
      .setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line2a */
    getElement("line2a")
      .setProperty("value",_simulation.translateString("View.line2a.value","Each object has an arrow representing the net force acting on it."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line3 */
    getElement("line3")
      .setProperty("value",_simulation.translateString("View.line3.value","We assume that the only forces come from electrostatic interactions between charges."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line4 */
    getElement("line4")
      .setProperty("value",_simulation.translateString("View.line4.value","Drag the objects around until you determine how the magnitudes of the charges compare."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line5 */
    getElement("line5")
      .setProperty("value",_simulation.translateString("View.line5.value","\"Choose your ranking from the list at the bottom, and press the Check Answer button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line5a */
    getElement("line5a")
      .setProperty("value",_simulation.translateString("View.line5a.value","If you are wrong, keep trying until you come up with a good system for ranking the charges."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line6 */
    getElement("line6")
      .setProperty("value",_simulation.translateString("View.line6.value","\"At any time, use the Get new charges button to generate a new set of charges.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line7 */
    getElement("line7")
      .setProperty("value",_simulation.translateString("View.line7.value","\"As an extra challenge, un-check the Charges are draggable button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line8 */
    getElement("line8")
      .setProperty("value",_simulation.translateString("View.line8.value","See if you can rank the charge magnitudes without moving them."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    /** line9 */
    getElement("line9")
      .setProperty("value",_simulation.translateString("View.line9.value","\"Check the Show helpful lines checkbox to help you with this challenge.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    // reset the aggregated (private) properties
                  __k_canBeChanged__  = true;
                  // Together with the k flag just above, every flag returns to true, its value in
                  // the field declarations. The next propagateValues therefore sends all model
                  // variables, whatever blockVariable calls came before.
                  __x1_canBeChanged__  = true;
                  __x2_canBeChanged__  = true;
                  __x3_canBeChanged__  = true;
                  __y1_canBeChanged__  = true;
                  __y2_canBeChanged__  = true;
                  __y3_canBeChanged__  = true;
                  __q1_canBeChanged__  = true;
                  __q2_canBeChanged__  = true;
                  __q3_canBeChanged__  = true;
                  // The force flags are re-enabled one by one in the same order as they are
                  // declared.
                  __F12x_canBeChanged__  = true;
                  __F12y_canBeChanged__  = true;
                  __F13x_canBeChanged__  = true;
                  __F13y_canBeChanged__  = true;
                  __F1x_canBeChanged__  = true;
                  __F1y_canBeChanged__  = true;
                  __F21x_canBeChanged__  = true;
                  __F21y_canBeChanged__  = true;
                  __F23x_canBeChanged__  = true;
                  __F23y_canBeChanged__  = true;
                  __F2x_canBeChanged__  = true;
                  __F2y_canBeChanged__  = true;
                  __F31x_canBeChanged__  = true;
                  __F31y_canBeChanged__  = true;
                  __F32x_canBeChanged__  = true;
                  __F32y_canBeChanged__  = true;
                  __F3x_canBeChanged__  = true;
                  __F3y_canBeChanged__  = true;
                  // helpLabel and helpFlag are re-enabled too, so after a reset the instructions
                  // text and the help dialog's visibility follow the model again.
                  __helpLabel_canBeChanged__  = true;
                  __helpFlag_canBeChanged__  = true;
                  __zeroval_canBeChanged__  = true;
                  __rSquared_canBeChanged__  = true;
                  __feedback_canBeChanged__  = true;
                  __answerchoice_canBeChanged__  = true;
                  __scramble_canBeChanged__  = true;
                  __randnum_canBeChanged__  = true;
                  __backgroundColor_canBeChanged__  = true;
                  // movableflag and showlinesflag are re-enabled, so the checkboxes, the
                  // particles' enabled state and the segments' visibility follow the model again.
                  __movableflag_canBeChanged__  = true;
                  __centery_canBeChanged__  = true;
                  __showlinesflag_canBeChanged__  = true;
                  __redness_canBeChanged__  = true;
                  __greenness_canBeChanged__  = true;
                  __blueness_canBeChanged__  = true;
                  __colorball1_canBeChanged__  = true;
                  __colorball2_canBeChanged__  = true;
                  __colorball3_canBeChanged__  = true;
                  // backColor is the last flag, which completes the same list of names that
                  // blockVariable can clear.
                  __backColor_canBeChanged__  = true;
    // Called last, after the element properties and flags are restored, so whatever the superclass
    // does during reset already finds every flag true.
    super.reset();
  }

}
