#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes, and builds
# R.java and target/resources.ap_ with Debian's aapt from the app's manifest, res and assets.
# Usage: bash aapt.sh <app package>
set -euo pipefail
cd "$(dirname "$0")"
pkg=$1
target=target
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes"

res_args=()
lib_packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know three aapt2 forms that newer AARs use.
    find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      s{"\@id/}{"\@+id/}g;'
    res_args+=(-S "$dir/res")
  fi
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] && lib_packages+=("$lib")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

# The app's R classes are left open so that each library's R can extend them: library code reads
# its resource ids through its own R, and the JVM resolves those fields in the app's R.
appr=$gen/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$appr"
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appr")
for lib in $(printf '%s\n' "${lib_packages[@]}" | sort -u); do
  out=$gen/${lib//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $lib;"
    echo "public final class R {"
    for kind in $kinds; do echo "  public static class $kind extends $pkg.R.$kind {}"; done
    echo "}"
  } > "$out"
done
