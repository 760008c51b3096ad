#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by the pom in generate-sources):
# unpack the AARs onto the class path, make R with Debian's aapt for the app and every library, and tell Robolectric
# where the manifest and resources are.
# Args: project dir, build dir, framework-res.apk
set -euo pipefail
base=$1; out=$2; fw=$3
scripts=$base/scripts
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/aar-x" "$out/generated-sources/r"

unpack() { # $1 aar dir, $2 class dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$out/aar-x/$name
    [ -e "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: the jar holds nothing but META-INF
      if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$2" || [ $? -eq 11 ]; fi
    done
    touch "$dir/.done"
  done
}
unpack "$out/aars/main" "$out/classes"
unpack "$out/aars/test" "$out/test-classes"

# library resources, rewritten where aapt 10 cannot read them
python3 "$scripts/aar-res.py" "$out/aars/main" "$out/aar-x" "$out/aar-res"

stamp=$out/resources.ap_
if [ ! -e "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$scripts" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  args=()
  while read -r d; do args+=(-S "$d"); done < "$out/aar-res/dirs.txt"
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$out/r-app"; mkdir -p "$out/r-app"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" "${assets[@]}" -I "$fw" -J "$out/r-app" -F "$stamp.tmp"
  mv "$stamp.tmp" "$stamp"
  # the app's R, then each library's R cut down to the names of its R.txt, with the app's values
  rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
  python3 "$scripts/library-r.py" "$out/r-app" "$out/aar-res/packages.txt" "$out/generated-sources/r"
fi

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$stamp
android_custom_package=com.calsavia.socienta
PROPS
