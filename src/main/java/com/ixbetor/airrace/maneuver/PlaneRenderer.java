/*
 * Draws the player's plane, runs its flight step and places the camera on each frame. drawFrame
 * first turns tilt input into pitch, roll and yaw rotations of pendingCamera. While airborne, it
 * also moves cameraState by the speed and direction from a Kinematics step. A ground hit or
 * stopFlight() freezes this, and the scene is destroyed 3000 ms later. It then stacks cameraState
 * and pendingCamera into the model transform and queues each part, rotating control surfaces about
 * their hinges by the angles in FlightControls. Finally it derives the eye, target and up vectors
 * for the look-at matrix and writes position and direction back into the scene. The colours of
 * four named parts live in Material objects saved through GameSettings.
 */
package com.ixbetor.airrace.maneuver;

import android.content.SharedPreferences;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.Altitude;
import com.ixbetor.airrace.Analytics;
import com.ixbetor.airrace.FlightControls;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.maneuver.physics.Kinematics;
import com.ixbetor.airrace.maneuver.physics.MotionState;
import com.ixbetor.airrace.mesh.CockpitMesh;
import com.ixbetor.airrace.mesh.StuntPlaneParts;
import com.ixbetor.registry.ListenerRegistry;
import com.ixbetor.render.ForwardingState;
import com.ixbetor.render.Material;
import com.ixbetor.render.MathUtil;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.RollingAverage;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.Vector3;
import com.ixbetor.render.Vector2;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.InputState;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class PlaneRenderer extends RenderNode implements Controller, Updatable {
	/**
	 * A value of 1 selects the cockpit view unless a flyby is running.
	 */
	private static int viewMode;
	/**
	 * When set, the plane mesh is given extra smoothed rotations from the control angles. The
	 * camera matrix has been taken by then, so the view does not move with them.
	 */
	private static boolean debugAxes;
	private static ModelSource placeholderMaterial;
	/**
	 * This holds the plane origin in world space as of the last frame. It is null before the first
	 * drawFrame.
	 */
	private float[] position;
	private static ModelSource cockpitMaterial;
	private static ModelSource fuselageMaterial;
	private static ModelSource propellerMaterial;
	private static ModelSource canopyMaterial;
	private static ModelSource rudderMaterial;
	private static ModelSource elevatorMaterial;
	private static ModelSource leftAileronMaterial;
	private static ModelSource rightAileronMaterial;
	private static ModelSource shadowMaterial;
	private static final float[] leftWingOffset;
	private static final float[] rightWingOffset;
	private static final float[] centreOfGravityOffset;
	private static final float[] originPoint;
	private static final float[] originHomogeneous;
	private static final float[] cameraBehindPoint;
	private static final float[] cameraAbovePoint;
	private static final float[] zeroPoint;

	// Wing rotations and reference points in the plane's local space
	static
	{
		// The two wing rotations are ±9.2 degrees and undo each other. Wrapping a hinge rotation
		// between them rolls each wing about its own tilted axis.
		leftWingOffset = TransformMatrix.createRotation(9.2f);
		rightWingOffset = TransformMatrix.createRotation(-9.2f);
		// Pivot for the spin applied before the propeller mesh, 0.28 above the origin.
		centreOfGravityOffset = new float[] { 0.0f, 0.28f, 0.0f };
	
		// Static blocks run in textual order, so later blocks can build their points from
		// originPoint and originHomogeneous.
		originPoint = new float[] { 0.0f, 0.0f, 0.0f };
		originHomogeneous = new float[] { originPoint[0], originPoint[1], originPoint[2], 1.0f };
		// One unit behind the origin. Subtracting it from the transformed origin each frame gives
		// the unit direction of travel.
		cameraBehindPoint = new float[] { originHomogeneous[0], originHomogeneous[1], originHomogeneous[2] - 1.0f, 1.0f };
		// One unit above the origin. Subtracting the transformed origin each frame gives the
		// camera up vector.
		cameraAbovePoint = new float[] { originHomogeneous[0], originHomogeneous[1] + 1.0f, originHomogeneous[2], 1.0f };
		zeroPoint = new float[] { 0.0f, 0.0f, 0.0f, 1.0f };
	}
	
	private static final float[] distantCameraPoint;
	private static final float[] cockpitCameraPoint;
	private static final float[] followCameraPoint;
	private static final float[] fixedCameraPoint;
	
	static
	{
		// This point is picked only by camera case 0, where it is copied as the eye without any
		// transform.
		distantCameraPoint = new float[] { 100.0f, 2.0f, 0.0f, 1.0f };
		// Eye point used in cockpit view, 1.55 up and 1.9 along -z in plane space.
		cockpitCameraPoint = new float[] { 0.0f, 1.55f, -1.9f, 1.0f };
		// Follow camera used after stopFlight(): 20 units up and 20 units along +z.
		followCameraPoint = new float[] { originPoint[0], originPoint[1] + 20.0f, originPoint[2] + 20.0f, 1.0f };
		// Eye point of the chase view, 1.5 above and 8 behind the plane origin.
		fixedCameraPoint = new float[] { originHomogeneous[0], originHomogeneous[1] + 1.5f, originHomogeneous[2] - 8.0f, 1.0f };
	}
	
	private static final float[] farCameraPoint;
	private static final float[] upCameraPoint;
	private static final float[] upSideCameraPoint;
	
	static
	{
		// Look target in cockpit view, 100 units along +z at eye height.
		farCameraPoint = new float[] { 0.0f, 1.55f, 100.0f, 1.0f };
		// Default look target, 1.5 units above the plane origin.
		upCameraPoint = new float[] { originHomogeneous[0], originHomogeneous[1] + 1.5f, originHomogeneous[2], 1.0f };
		// This target is the plane origin itself, with no offset.
		upSideCameraPoint = new float[] { originHomogeneous[0], originHomogeneous[1], originHomogeneous[2], 1.0f };
	}
	
	/**
	 * Propeller angle in degrees. It is advanced only while the flight is not stopped.
	 */
	private float propellerAngle;
	/**
	 * Uptime in milliseconds at stopFlight(). It is compared against scene.frameStart for the 3000
	 * ms timeout.
	 */
	private long startTime;
	private RenderItem fuselageMesh;
	private RenderItem cockpitMesh;
	private RenderItem canopyMesh;
	private RenderItem rudderMesh;
	private RenderItem rightAileronMesh;
	private RenderItem leftAileronMesh;
	private RenderItem elevatorMesh;
	private RenderItem propellerMesh;
	/**
	 * The first three parts share fuselageState, and only the canopy uses cockpitState.
	 */
	private final Material canopyColour = new Material();
	private final ForwardingState fuselageState = new ForwardingState(Palette.instance.lit);
	private final ForwardingState cockpitState = new ForwardingState(Palette.instance.blended(true));
	private final Material fuselageColour = new Material();
	private final Material controlColour = new Material();
	private final Material propellerColour = new Material();
	/**
	 * These four arrays are parallel, so each index names one part, its settings key, its material
	 * and its state.
	 */
	private final String[] partNames = new String[] { "Fuselage", "Control Planes", "Propeller", "Cockpit" };
	private final String[] colourKeys = new String[] { "main_colour", "control_colour", "prop_colour", "cockpit_colour" };
	private final Material[] colourArrays = new Material[] { fuselageColour, controlColour, propellerColour, canopyColour };
	private final ForwardingState[] stateArray = new ForwardingState[] { fuselageState, fuselageState, fuselageState, cockpitState };
	private boolean followCamera = true;
	/**
	 * This holds the plane's world translation. Only the flight step and stopFlight() change it.
	 */
	public Matrix4 cameraState = Matrix4.IDENTITY;
	/**
	 * This holds the plane's orientation. Input rotations pile onto it each frame and
	 * setOrientation replaces it.
	 */
	private Matrix4 pendingCamera = Matrix4.IDENTITY;
	/**
	 * A positive value makes the camera orbit at that many degrees per second and turns off the
	 * cockpit view.
	 */
	private float flybyAngle = 0.0f;
	/**
	 * Its velocity vector is scratch space for the flight step. Its speed is the reference speed
	 * for drag and lift.
	 */
	private final Kinematics smoother = new Kinematics();
	private final float[] cameraDirection = new float[3];
	private boolean started = false;
	/**
	 * Makes sure onDestroy runs only once after the timeout.
	 */
	private boolean timedOut = false;
	private final MotionState flightState = new MotionState();
	/**
	 * This is a shared singleton, so the enable flags and angles written here are seen by every
	 * user of FlightControls.
	 */
	private final FlightControls simulation = FlightControls.INSTANCE;
	private final float[] upVector = new float[3];
	private final float[] viewMatrix = new float[16];
	
	// Scratch buffers reused every frame
	private final float[] projectionMatrix = new float[16];
	private final float[] modelMatrix = new float[16];
	private final float[] eyePosition = new float[4];
	private final float[] lookAtPoint = new float[4];
	private final float[] frontAxis = new float[4];
	private final float[] rightAxis = new float[4];
	private final float[] worldUp = new float[4];
	private final float[] targetPoint = new float[4];
	private final float[] lookMatrix = new float[16];
	/**
	 * Default look target. startFlyby() can switch it to upSideCameraPoint.
	 */
	private float[] cameraOffset = upCameraPoint;
	
	private final RollingAverage rollSpin = new RollingAverage();
	private final RollingAverage pitchSpin = new RollingAverage();
	private final RollingAverage yawSpin = new RollingAverage();
	
	static
	{
		viewMode = GameSettings.Instance.getViewMode();
		debugAxes = GameSettings.Instance.isDebugAxes();
		placeholderMaterial = null;
		cockpitMaterial = new Mesh(new CockpitMesh());
		fuselageMaterial = new Mesh(StuntPlaneParts.coreAssembly);
		propellerMaterial = new Mesh(StuntPlaneParts.propeller);
		canopyMaterial = new Mesh(StuntPlaneParts.canopy);
		rudderMaterial = new Mesh(StuntPlaneParts.rudder);
		elevatorMaterial = new Mesh(StuntPlaneParts.elevator);
		leftAileronMaterial = new Mesh(StuntPlaneParts.leftAileron);
		rightAileronMaterial = new Mesh(StuntPlaneParts.rightAileron);
		shadowMaterial = null;
	}
	
	public PlaneRenderer()
	{
		super();
		// These write into the shared FlightControls, so constructing a renderer turns pitch and
		// roll back on for everyone who uses it.
		this.setPitchEnabled(true);
		this.setRollEnabled(true);
		// Set before loadColors() because loadColors() falls back to each material's current colour when no
		// colour is saved.
		this.canopyColour.colour = new float[] { 0.0f, 1.0f, 1.0f, 0.30000001f };
		this.canopyColour.enabled = true;
		this.loadColors();
	}
	
	public static void setViewMode(final int mode)
	{
		viewMode = mode;
	}
	
	public static void setDebugAxes(final boolean enabled)
	{
		debugAxes = enabled;
	}
	
	@Override
	public final void stopFlight()
	{
		// Freezes flight. drawFrame ends the scene once 3000 ms of frame time have passed since this
		// moment.
		this.startTime = SystemClock.uptimeMillis();
		this.started = true;
		// The camera translation is pinned at the last known plane position. If no frame has been
		// drawn yet, that position is still null.
		this.cameraState = Matrix4.IDENTITY.translateBy(this.position);
		this.flybyAngle = 90.0f;
	}
	
	@Override
	public final void setOrientation(final Matrix4 orientation)
	{
		this.pendingCamera = orientation;
	}
	
	@Override
	public final void drawFrame(final RenderState scene)
	{
		final TransformMatrix transform = scene.modelMatrix;
		final float[] position = transform.matrix;
		final long timestamp = scene.currentTime;
		// Once stopped, input, physics and propeller spin are all skipped, but the plane and
		// camera are still drawn.
		if (this.started)
		{
			if (!this.timedOut && scene.frameStart - this.startTime > 3000L)
			{
				scene.scene.onDestroy();
				this.timedOut = true;
			}
		}
		else
		{
			final InputState touchInfo = scene.tilt;
			if (touchInfo.active)
			{
				final FlightControls controls = this.simulation;
				final long timeDelta = scene.deltaTime;
				final Matrix4 pendingCamera = this.pendingCamera;
				// Calibration runs once per request. The trim angle is atan2 of the calibrated
				// rotation's z and x in degrees, stored under "trim" with a synchronous commit
				// before applyTrim uses it.
				if (controls.calibratePending)
				{
					controls.calibratePending = false;
					InputState.calibrationMatrix.transform(touchInfo.gravity, touchInfo.rotationVector);
					controls.trimAngle = (float)Math.toDegrees(Math.atan2(touchInfo.rotationVector[2], touchInfo.rotationVector[0]));
					final GameSettings instance = GameSettings.Instance;
					final float trimAngle = controls.trimAngle;
					final SharedPreferences.Editor editor = instance.prefs.edit();
					editor.putFloat("trim", trimAngle);
					editor.commit();
					controls.applyTrim();
				}
				final float pitchRaw = touchInfo.pitch;
				final float rollRaw = touchInfo.roll;
				// The rudder is sampled from the active scene's clock, not from this frame's
				// timestamp.
				float rudderScaled = controls.rudderInput.valueAt(InputDispatcher.Instance.activeScene.getClock().getTime()) * controls.rudderRate;
				float pitchScaled = pitchRaw * controls.pitchScale;
				float rollScaled = rollRaw * controls.rollScale;
				// Pitch is limited to ±22.5 and roll to ±45 before any shaping.
				pitchScaled = FlightControls.clamp(pitchScaled, 22.5f);
				rollScaled = FlightControls.clamp(rollScaled, 45.0f);
				if (controls.clampAileron)
				{
					// The curve is applied to the magnitude and the sign is put back afterwards. A
					// roll of zero stays zero whichever sign is picked.
					final float aileronSign = (rollScaled > 0.0f) ? 1.0f : -1.0f;
					final float magnitude = MathUtil.easeInQuad(45.0f, aileronSign * rollScaled) * 45.0f;
					rollScaled = aileronSign * magnitude;
				}
				if (controls.clampElevator)
				{
					final float elevatorSign = (pitchScaled > 0.0f) ? 1.0f : -1.0f;
					final float magnitude = MathUtil.easeInQuad(22.5f, elevatorSign * pitchScaled) * 22.5f;
					pitchScaled = elevatorSign * magnitude;
				}
				if (!controls.pitchEnabled)
				{
					pitchScaled = 0.0f;
				}
				// Disabling roll turns off the rudder as well.
				if (!controls.rollEnabled)
				{
					rollScaled = 0.0f;
					rudderScaled = 0.0f;
				}
				float elevatorAngle = pitchScaled * controls.elevatorGain;
				float aileronAngle = controls.aileronGain * rollScaled;
				if (controls.invertElevator)
				{
					elevatorAngle = -elevatorAngle;
				}
				if (controls.invertAileron)
				{
					aileronAngle = -aileronAngle;
				}
				// Rates are degrees per second and timeDelta is in milliseconds. An elevator angle
				// of 30 over a 16 ms frame gives 30 × 16 / 1000 = 0.48 degrees.
				final float pitchDelta = timeDelta * elevatorAngle / 1000.0f;
				final float rollDelta = timeDelta * aileronAngle / 1000.0f;
				final float yawDelta = timeDelta * rudderScaled / 1000.0f;
				// These angles are used for display only and are later read to bend the rudder,
				// elevator and ailerons. Roll is shown at 0.175 of its rate.
				controls.rudderAngle = rudderScaled * 1.5f;
				controls.pitchAngle = elevatorAngle;
				controls.rollAngle = 0.175f * aileronAngle;
				pendingCamera.transform(controls.sourceOffset, controls.rotatedOffset);
				pendingCamera.transform(controls.sourceUp, controls.rotatedUp);
				pendingCamera.transform(controls.sourceAxis, controls.rotatedAxis);
				final float offsetMagnitude = (float)Math.sqrt(controls.rotatedOffset[0] * controls.rotatedOffset[0] + controls.rotatedOffset[2] * controls.rotatedOffset[2]);
				// tiltDelta is the horizontal length of the rotated offset minus the absolute
				// vertical part of the rotated axis, at 2 degrees per second per unit. It turns
				// the other way while the rotated up vector points upward.
				float tiltDelta = (offsetMagnitude - Math.abs(controls.rotatedAxis[1])) * 2.0f * timeDelta / 1000.0f;
				if (controls.rotatedUp[1] > 0.0f)
				{
					tiltDelta = -tiltDelta;
				}
				// The rotations do not commute, so the order pitch, roll, yaw, tilt affects the
				// result.
				this.pendingCamera = pendingCamera.rotate(pitchDelta, 1.0f, 0.0f, 0.0f).rotate(rollDelta, 0.0f, 0.0f, 1.0f).rotate(yawDelta, 0.0f, 1.0f, 0.0f).rotate(tiltDelta, 0.0f, 1.0f, 0.0f);
			}
			if (this.flightState.airborne)
			{
				final Kinematics smoother = this.smoother;
				final long kinematicsDelta = scene.deltaTime;
				final MotionState state = this.flightState;
				final float speed = state.scale;
				final float[] direction = state.direction;
				// The new velocity is speed × direction plus dt × (direction × (s - s²/S) +
				// gravity + up × 9.81·s/S). Here s is the current speed and S is smoother.speed.
				// When s equals S, the direction terms cancel and only gravity and a lift of 9.81
				// along up are left.
				smoother.velocity.values[0] = direction[0] * speed;
				smoother.velocity.values[1] = direction[1] * speed;
				smoother.velocity.values[2] = direction[2] * speed;
				final float speedSq = -speed * speed / smoother.speed;
				smoother.velocity.addScaled(direction, speedSq);
				final Vector3 velocity = smoother.velocity;
				final Vector3 gravity = Kinematics.gravity;
				final float[] values = velocity.values;
				values[0] += gravity.values[0];
				final float[] values2 = velocity.values;
				values2[1] += gravity.values[1];
				final float[] values3 = velocity.values;
				values3[2] = gravity.values[2] + values3[2];
				final float gravityFactor = 9.81f * speed / smoother.speed;
				// flightState.position holds the up vector copied at the end of the previous
				// frame, not a location.
				smoother.velocity.addScaled(state.position, gravityFactor);
				final Vector3 velocity2 = smoother.velocity;
				final float deltaScale = kinematicsDelta / 1000.0f;
				final float[] values4 = velocity2.values;
				values4[0] *= deltaScale;
				final float[] values5 = velocity2.values;
				values5[1] *= deltaScale;
				final float[] values6 = velocity2.values;
				values6[2] = deltaScale * values6[2];
				smoother.velocity.addScaled(direction, speed);
				final Vector3 velocity3 = smoother.velocity;
				final float velocityX = velocity3.getX();
				final float velocityY = velocity3.getY();
				final float velocityZ = velocity3.getZ();
				// The new velocity's length becomes the speed and its unit vector becomes the
				// direction.
				final float magnitude2 = (float)Math.sqrt(velocityX * velocityX + velocityY * velocityY + velocityZ * velocityZ);
				final float magnitudeX = velocityX / magnitude2;
				final float magnitudeY = velocityY / magnitude2;
				final float magnitudeZ = velocityZ / magnitude2;
				state.direction[0] = magnitudeX;
				state.direction[1] = magnitudeY;
				state.direction[2] = magnitudeZ;
				state.scale = magnitude2;
				Kinematics.computeOffset(scene.deltaTime, this.flightState, this.cameraDirection);
				if (this.followCamera)
				{
					// With movement disabled the plane does not travel and the reported speed is
					// 0.
					this.cameraState = this.cameraState.translateBy(this.cameraDirection);
					Altitude.Instance.speed = this.flightState.scale;
				}
				else
				{
					Altitude.Instance.speed = 0.0f;
				}
				// Hitting the ground ends the flight
				if (this.position != null && this.position[1] <= 0.0f && !this.started)
				{
					ShopScreen.instance.vibrate(Analytics.crash);
					this.position[1] = 0.0f;
					this.stopFlight();
					scene.scene.setLayer(2);
				}
			}
			// This is 50 turns per second, so a 16 ms frame adds 50 × 16 × 360 / 1000 = 288
			// degrees.
			this.propellerAngle += 50L * scene.deltaTime * 360.0f / 1000.0f;
		}
		
		// Apply the camera transform
		transform.multiply(this.cameraState);
		// Captured after cameraState but before pendingCamera. The altitude is read from
		// this matrix.
		transform.getMatrix(this.projectionMatrix);
		// transform now holds translation × orientation, the full plane matrix, and viewMatrix
		// keeps a copy of it.
		transform.multiply(this.pendingCamera);
		boolean cockpitView = viewMode == 1;
		if (this.flybyAngle > 0.0f)
		{
			cockpitView = false;
		}
		
		RenderQueue queue = scene.animTemp;
		final TransformMatrix modelTransform = transform;
		final float[] viewMatrix = this.viewMatrix;
		modelTransform.getMatrix(viewMatrix);
		
		// These rotations are applied after viewMatrix has been copied, so they tilt only the
		// meshes.
		if (debugAxes && !cockpitView)
		{
			this.pitchSpin.add(this.simulation.pitchAngle / 5.0f, timestamp);
			this.rollSpin.add(this.simulation.rollAngle / 3.0f, timestamp);
			this.yawSpin.add(this.simulation.rudderAngle / 5.0f, timestamp);
			transform.rotate(this.pitchSpin.getAverage(), 1.0f, 0.0f, 0.0f);
			transform.rotate(this.rollSpin.getAverage(), 0.0f, 0.0f, 1.0f);
			transform.rotate(this.yawSpin.getAverage(), 0.0f, 1.0f, 0.0f);
		}
		if (cockpitView)
		{
			// The cockpit view swaps the fuselage for the cockpit mesh with the same state and
			// colour.
			if (this.cockpitMesh == null)
			{
				this.cockpitMesh = queue.createNodeWithFloats(102, cockpitMaterial, position, this.fuselageState, this.fuselageColour);
			}
			else
			{
				queue.insertWithFloats(this.cockpitMesh, position);
			}
		}
		else if (this.fuselageMesh == null)
		{
			this.fuselageMesh = queue.createNodeWithFloats(102, fuselageMaterial, position, this.fuselageState, this.fuselageColour);
		}
		else
		{
			queue.insertWithFloats(this.fuselageMesh, position);
		}
		if (this.canopyMesh == null)
		{
			this.canopyMesh = queue.createNodeWithFloats(5100, canopyMaterial, position, this.cockpitState, this.canopyColour);
		}
		else
		{
			queue.insertWithFloats(this.canopyMesh, position);
		}
		// This saves the plane matrix so each control surface can start again from it with
		// setMatrix.
		transform.getMatrix(this.modelMatrix);
		// Translating to the hinge, rotating and translating back turns the rudder about an axis
		// at z = -3.72.
		transform.translate(0.0f, 0.0f, -3.72f);
		transform.rotate(-this.simulation.rudderAngle, 0.0f, 1.0f, 0.0f);
		transform.translate(0.0f, 0.0f, 3.72f);
		if (this.rudderMesh == null)
		{
			this.rudderMesh = queue.createNodeWithFloats(100, rudderMaterial, position, this.fuselageState, this.controlColour);
		}
		else
		{
			queue.insertWithFloats(this.rudderMesh, position);
		}
		transform.setMatrix(this.modelMatrix);
		// The elevator turns about the x axis through its hinge at y = 0.28, z = -3.53.
		transform.translate(0.0f, 0.28f, -3.53f);
		transform.rotate(-this.simulation.pitchAngle, 1.0f, 0.0f, 0.0f);
		transform.translate(0.0f, -0.28f, 3.53f);
		if (this.elevatorMesh == null)
		{
			this.elevatorMesh = queue.createNodeWithFloats(100, elevatorMaterial, position, this.fuselageState, this.controlColour);
		}
		else
		{
			queue.insertWithFloats(this.elevatorMesh, position);
		}
		transform.setMatrix(this.modelMatrix);
		transform.multiply(leftWingOffset);
		transform.translate(0.0f, 0.03f, -0.89f);
		// Each aileron hinge is 0.03 up and 0.89 along -z, and the aileron turns about local x.
		transform.rotate(this.simulation.rollAngle, 1.0f, 0.0f, 0.0f);
		transform.translate(0.0f, -0.03f, 0.89f);
		transform.multiply(rightWingOffset);
		if (this.leftAileronMesh == null)
		{
			this.leftAileronMesh = queue.createNodeWithFloats(101, leftAileronMaterial, position, this.fuselageState, this.controlColour);
		}
		else
		{
			queue.insertWithFloats(this.leftAileronMesh, position);
		}
		transform.setMatrix(this.modelMatrix);
		transform.multiply(rightWingOffset);
		transform.translate(0.0f, 0.03f, -0.89f);
		// Mirrors the left aileron, with the opposite sign of the roll angle.
		transform.rotate(-this.simulation.rollAngle, 1.0f, 0.0f, 0.0f);
		transform.translate(0.0f, -0.03f, 0.89f);
		transform.multiply(leftWingOffset);
		if (this.rightAileronMesh == null)
		{
			this.rightAileronMesh = queue.createNodeWithFloats(101, rightAileronMaterial, position, this.fuselageState, this.controlColour);
		}
		else
		{
			queue.insertWithFloats(this.rightAileronMesh, position);
		}
		transform.setMatrix(this.modelMatrix);
		// Spin the propeller around its pivot
		final float angle = this.propellerAngle;
		final float pivotX = centreOfGravityOffset[0];
		final float pivotY = centreOfGravityOffset[1];
		final float pivotZ = centreOfGravityOffset[2];
		// The spin is built by hand in the transform's rotation and scratch buffers: translate to
		// the pivot, rotate about z, translate back, then copy the result into matrix.
		Matrix.translateM(transform.matrix, 0, pivotX, pivotY, pivotZ);
		Matrix.setRotateM(transform.rotation, 0, angle, 0.0f, 0.0f, 1.0f);
		Matrix.multiplyMM(transform.scratch, 0, transform.matrix, 0, transform.rotation, 0);
		Matrix.translateM(transform.scratch, 0, -pivotX, -pivotY, -pivotZ);
		System.arraycopy(transform.scratch, 0, transform.matrix, 0, 16);
		// Marks the matrix as no longer identity, because it was written directly.
		transform.identity = false;
		if (this.propellerMesh == null)
		{
			this.propellerMesh = queue.createNodeWithFloats(103, propellerMaterial, position, this.fuselageState, this.propellerColour);
		}
		else
		{
			queue.insertWithFloats(this.propellerMesh, position);
		}
		
		// Camera type is 1 (follow) after stopFlight(), otherwise 2, which takes the default branch.
		int cameraViewType = 2;
		
		if (this.started)
		{
			cameraViewType = 1;
		}
		float[] offset = null;
		switch (cameraViewType)
		{
		default:
			if (cockpitView)
			{
				offset = cockpitCameraPoint;
			}
			else
			{
				offset = fixedCameraPoint;
			}
			break;
			
		case 0:
			offset = distantCameraPoint;
			break;
			
		case 1:
			offset = followCameraPoint;
			break;
		}
		
		// The target is computed before any flyby rotation, so the orbiting eye keeps looking at
		// the unrotated target.
		if (cockpitView)
		{
			final float[] array10 = this.viewMatrix;
			final float[] array11 = farCameraPoint;
			final float[] array12 = this.targetPoint;
			Matrix4.transformVector(array10, array11, array12);
		}
		else
		{
			final float[] array13 = this.viewMatrix;
			final float[] array14 = this.cameraOffset;
			final float[] array15 = this.targetPoint;
			Matrix4.transformVector(array13, array14, array15);
		}
		// Flyby orbits the plane at flybyAngle degrees per second: 90 after stopFlight(), 10 after
		// startFlyby().
		if (this.flybyAngle > 0.0f)
		{
			// After a stop the orbit centres on the frozen cameraState. Otherwise it centres on
			// the full plane matrix. An angle of 90 at currentTime 2000 ms gives a 180 degree
			// turn.
			modelTransform.reset();
			if (this.started)
			{
				modelTransform.multiply(this.cameraState);
			}
			else
			{
				modelTransform.multiply(this.viewMatrix);
			}
			modelTransform.rotate(scene.currentTime * this.flybyAngle / 1000.0f, 0.0f, 1.0f, 0.0f);
			modelTransform.getMatrix(this.viewMatrix);
		}
		
		// Eye position for the chosen camera
		switch (cameraViewType)
		{
		default:
		{
			Matrix4.transformVector(this.viewMatrix, offset, this.eyePosition);
			break;
		}
		
		case 0:
		{
			System.arraycopy(offset, 0, this.eyePosition, 0, 4);
			break;
		}
		}
		
		// Reference points of the plane in world space
		Matrix4.transformVector(this.viewMatrix, cameraBehindPoint, this.lookAtPoint);
		Matrix4.transformVector(this.viewMatrix, originHomogeneous, this.frontAxis);
		// Tracks the plane origin only until stopFlight(). After that the position stays where it
		// froze.
		if (!this.started)
		{
			this.position = this.frontAxis;
		}
		// Other nodes read the plane position from the first four entries of scene.mvpMatrix.
		System.arraycopy(this.position, 0, scene.mvpMatrix, 0, 4);
		Matrix4.transformVector(this.viewMatrix, cameraAbovePoint, this.rightAxis);
		// projectionMatrix holds only cameraState, so this is the plane's translation, and its y
		// is taken as altitude.
		Matrix4.transformVector(this.projectionMatrix, zeroPoint, this.worldUp);
		
		final Altitude altitude = Altitude.Instance;
		final float altitude2 = this.worldUp[1];
		altitude.altitudeMeters = altitude2;
		// Above 9000 the altitude display is paused. The first time it passes 10000, inFlight is
		// set and the max-altitude event fires, only once.
		if (altitude2 > 9000.0f)
		{
			altitude.setPaused(true);
			if (altitude2 > 10000.0f && true != altitude.inFlight)
			{
				altitude.inFlight = true;
				final ListenerRegistry registry = ListenerRegistry.INSTANCE;
				Integer.valueOf(1255272);
				Analytics.onMaxAltitude();
			}
		}
		else
		{
			altitude.setPaused(false);
		}
		
		// The flight step starts on the next frame, once direction and up have been computed
		// below.
		if (!this.flightState.airborne)
		{
			this.flightState.airborne = true;
		}
		
		final MotionState flightState = this.flightState;
		Vector2.normalizedDifference(this.frontAxis, this.lookAtPoint, flightState.direction);
		Vector2.normalizedDifference(this.rightAxis, this.frontAxis, this.upVector);
		final float[] upVector = this.upVector;
		// The up vector is kept for the next frame's lift term and also used as the look-at up.
		System.arraycopy(upVector, 0, flightState.position, 0, 3);
		// The propeller colour is not given the eye position.
		this.canopyColour.eyePosition = this.eyePosition;
		this.fuselageColour.eyePosition = this.eyePosition;
		this.controlColour.eyePosition = this.eyePosition;
		Matrix.setLookAtM(this.lookMatrix, 0, this.eyePosition[0], this.eyePosition[1], this.eyePosition[2], this.targetPoint[0], this.targetPoint[1], this.targetPoint[2], this.upVector[0], this.upVector[1], this.upVector[2]);
		scene.setMatrices(this.lookMatrix, this.eyePosition);
		// scene.viewMatrix gets the unit direction of travel. A zero vector is left as it is.
		System.arraycopy(this.flightState.direction, 0, scene.viewMatrix, 0, 3);
		final float[] array34 = scene.viewMatrix;
		final float magnitude3 = (float)Math.sqrt(array34[0] * array34[0] + array34[1] * array34[1] + array34[2] * array34[2]);
		if (magnitude3 != 0.0f)
		{
			final float magnitudeScale = 1.0f / magnitude3;
			final float[] array35 = array34;
			final int index = 0;
			array35[index] = array35[index] * magnitudeScale;
			final float[] array36 = array34;
			final int index2 = 1;
			array36[index2] = array36[index2] * magnitudeScale;
			final float[] array37 = array34;
			final int index3 = 2;
			array37[index3] = magnitudeScale * array37[index3];
		}
	}
	
	@Override
	public final void setColorFor(final String part, final int rgb, final boolean save)
	{
		// Applies a packed colour to the named part at half alpha and switches its shared state to
		// the coloured renderer. An unknown or null name does nothing. Only when save is set
		// is the colour saved.
		if (part != null)
		{
			// Matching is by exact name against partNames, and the first match wins.
			for (int index = 0; index < this.partNames.length; ++index)
			{
				if (this.partNames[index].equals(part))
				{
					final ForwardingState state = this.stateArray[index];
					final Material materialObj = this.colourArrays[index];
					materialObj.setColour(rgb);
					// The three parts that share fuselageState have their colours disabled.
					// Because the state is shared, colouring any one of them switches the delegate
					// for all three.
					if (state == this.fuselageState)
					{
						materialObj.enabled = false;
					}
					materialObj.setAlpha(0.5f);
					if (state != null)
					{
						state.delegate = Palette.instance.coloured;
					}
					if (save)
					{
						GameSettings.Instance.saveColour(this.colourKeys[index], rgb);
					}
					return;
				}
			}
		}
	}
	
	@Override
	public final void setRollEnabled(final boolean enabled)
	{
		this.simulation.rollEnabled = enabled;
	}
	
	@Override
	public final float[] getColorFor(final String part)
	{
		if (part != null)
		{
			for (int index = 0; index < this.partNames.length; ++index)
			{
				if (this.partNames[index].equals(part))
				{
					// This returns the material's own array, so writing to it changes the part's
					// colour directly.
					return this.colourArrays[index].colour;
				}
			}
			return null;
		}
		return null;
	}
	
	@Override
	public final void setPitchEnabled(final boolean enabled)
	{
		this.simulation.pitchEnabled = enabled;
	}
	
	@Override
	public final void saveColors()
	{
		for (int index = 0; index < this.partNames.length; ++index)
		{
			// Reapplying through setColorFor also resets alpha to 0.5 and the enabled flags before
			// saving.
			this.setColorFor(this.partNames[index], Material.packRgb(this.colourArrays[index].colour), true);
		}
	}
	
	@Override
	public final void setMovementEnabled(final boolean enabled)
	{
		this.followCamera = enabled;
	}
	
	@Override
	public final void loadColors()
	{
		for (int index = 0; index < this.partNames.length; ++index)
		{
			// With no saved value, each part keeps its current colour packed back through packRgb.
			this.setColorFor(this.partNames[index], GameSettings.Instance.prefs.getInt(this.colourKeys[index], Material.packRgb(this.colourArrays[index].colour)), false);
		}
	}
	
	@Override
	public final void setRudderEnabled(final boolean enabled)
	{
		this.simulation.setRudderEnabled(enabled);
	}
	
	@Override
	public final void startFlyby()
	{
		this.flybyAngle = 10.0f;
		// The alternate view targets the plane origin itself instead of a point 1.5 above it.
		this.cameraOffset = ShopScreen.alternateView ? upSideCameraPoint : upCameraPoint;
	}
	
	@Override
	public final String[] getLabels()
	{
		// This returns the internal array itself, not a copy.
		return partNames;
	}
}
