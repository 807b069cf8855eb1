package users.bu.duffy.em.Three_Charges_pkg;

/**
 * This class defines the applet window, it instantiates the model and its
 * simulation and view.
 */
public class Three_ChargesApplet extends org.colos.ejs.library.LauncherApplet {

	static {
	  // Set in a static block so they are in place before any applet instance or tool loads.
	  org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
	  org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  } 

// This method is called by the browser to create the applet.
  public void init() {
  	super.init();

		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/bu/duffy/em/"); //$NON-NLS-1$
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/bu/duffy/em/"); //$NON-NLS-1$
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/bu/duffy/em/"); //$NON-NLS-1$
    // With a parent frame, the model is created with its main window name. Without one, it starts
    // with no window name or parent.
    if (getParentFrame()!= null) {
			_model = new Three_Charges("MainWindow",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
    } 
    else {
			_model = new Three_Charges(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
    } 
		// Called only after the model, simulation and view exist.
		_simulation.initEmersion();
	}

	/**
	 * Delegates to the model, which holds the state.
	 */
	public void _reset() { _model._reset(); } 
	public void _initialize() { _model._initialize(); } 

	public void stop()  {
		_model._onExit();
	}

}
